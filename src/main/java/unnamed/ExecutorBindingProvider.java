/*
 * Supplies a new ExecutorBinding of kind 1 on each zzb call, pairing the shared ExecutorRegistry
 * handle with the target from the stored provider. The handle must be set before the first call,
 * since it is null-checked every time.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzhkp;
import com.google.android.gms.internal.ads.zzhky;
import com.google.android.gms.internal.ads.zzhlg;

public final class ExecutorBindingProvider implements zzhkp {

    public final zzhlg targetProvider;

    public ExecutorBindingProvider(zzhky targetProvider) {
        this.targetProvider = targetProvider;
    }

    @Override
    public final Object zzb() {
        ExecutorHandle handle = ExecutorRegistry.handle;
        Checks.checkNotNull(handle);
        return new ExecutorBinding(1, handle,
                (BindingTarget) this.targetProvider.zzb());
    }
}
