/*
 * Forwards zza() to the initialiser it was built with, so each call asks the initialiser afresh
 * and nothing is cached here.
 */
package unnamed;

import com.google.android.play.core.appupdate.internal.zzaf;

/**
 * Hands on what its initialiser provides (the app-update component's context).
 */
public final class ProviderTask implements zzaf {
    public final int kind;
    public final zzaf graph;
    public final zzaf initialiser;

    public ProviderTask(int kind, zzaf graph, zzaf initialiser) {
        this.kind = kind;
        this.graph = graph;
        this.initialiser = initialiser;
    }

    @Override
    public final Object zza() {
        return initialiser.zza();
    }
}
