/*
 * A provider that returns the source bridge's target, cast to Context, on each zza call; any other
 * kind of target makes the cast throw ClassCastException.
 */
package unnamed;

import android.content.Context;

import com.google.android.play.core.appupdate.internal.zzaf;

/**
 * The root of the app-update component's providers (ConfigUpdateHandler kind 6): the context it
 * was created with (the source's target).
 */
public final class DependencyGraphHolder implements zzaf {
    public final CallbackBridge source;

    public DependencyGraphHolder(CallbackBridge source) {
        this.source = source;
    }

    @Override
    public final Object zza() {
        return (Context) source.target;
    }
}
