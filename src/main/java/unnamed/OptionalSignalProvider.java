/*
 * Signal source whose future resolves at once to ImmediateValue(3) if a signal object was passed
 * at construction, or to null if it was null. zza returns a fixed 36.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzexw;
import com.google.common.util.concurrent.ListenableFuture;

public final class OptionalSignalProvider implements zzexw {
    public final boolean present;

    @Override
    public final int zza() {
        return 36;
    }

    @Override
    public final ListenableFuture zzb() {
        return FutureUtils.immediateFuture((this.present ? new ImmediateValue(3) : null));
    }



    public OptionalSignalProvider(OptionalSource signal) {
        super();
        this.present = signal != null;
    }
}
