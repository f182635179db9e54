/*
 * Wraps another zzaf and, on each zza(), either hands back its value unchanged or turns that value
 * into an app-update manager, depending on kind.
 */
package unnamed;

import android.content.Context;

import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.internal.zzaf;

/**
 * A link of the app-update component's providers: kind 0 hands on the context, kind 1 makes the
 * AppUpdateManager from it (the component's zza()).
 */
public final class ProviderChain implements zzaf {
    public final zzaf source;
    public final int kind;

    public ProviderChain(zzaf source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public final Object zza() {
        // Only kind 1 converts. The source's value must be a Context or the cast throws
        // ClassCastException, and create is called again on every zza().
        if (kind == 1) {
            return AppUpdateManagerFactory.create((Context) source.zza());
        }
        return source.zza();
    }
}
