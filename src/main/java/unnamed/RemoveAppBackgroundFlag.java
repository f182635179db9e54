/*
 * Exposes one measurement feature flag through zzqe. zza is fixed at true. zzb reads the flag,
 * which is created once in the static initializer with true as its second argument.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzqe;

public final class RemoveAppBackgroundFlag implements zzqe {
    public static final FeatureFlag flag;

    static {
        flag = new FlagFactory(null, PhenotypeUris.contentUri("com.google.android.gms.measurement"), "", "", true, false, true, false, null).createFlag("measurement.remove_app_background.client", true);
    }

    @Override
    public final boolean zza() {
        return true;
    }

    @Override
    public final boolean zzb() {
        return ((Boolean) flag.get()).booleanValue();
    }
}
