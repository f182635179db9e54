/*
 * Wraps another zzaf. Each zza call takes that object's result as a Context and returns its
 * application context; kind is only stored.
 */
package unnamed;

import android.content.Context;

import com.google.android.play.core.appupdate.internal.zzaf;

/**
 * The app-update component's application context, from the graph's context.
 */
public final class InitialiserTask implements zzaf {
    public final int kind;
    public final zzaf graph;

    public InitialiserTask(int kind, zzaf graph) {
        this.kind = kind;
        this.graph = graph;
    }

    @Override
    public final Object zza() {
        // graph is queried on every call, and a result that is not a Context throws
        // ClassCastException.
        return ((Context) graph.zza()).getApplicationContext();
    }
}
