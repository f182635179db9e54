/*
 * Factory whose zzb takes a Context from the delegate and pairs it with the registry's default
 * executor in a new ContextBoundProvider built with mode 0. A fresh provider is built on every
 * call.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzhkp;
import com.google.android.gms.internal.ads.zzhky;
import com.google.android.gms.internal.ads.zzhlg;

public final class ContextProviderFactory implements zzhkp {
    public final zzhlg delegate;

    @Override
    public final Object zzb() {
        // The delegate must yield a Context, or the cast throws.
        Context context = (Context) this.delegate.zzb();
        ExecutorHolder executor = ExecutorRegistry.defaultExecutor;
        ColorClockRenderer.requireNonNull(executor);
        return new ContextBoundProvider(context, executor, 0);
    }



    public ContextProviderFactory(zzhky delegate) {
        super();
        this.delegate = delegate;
    }
}
