/*
 * Builds a new AdBundle on each zzb call by pulling one value from each of the four providers
 * fixed at construction. The values are cast to the config, executor, request and response types
 * that the AdBundle constructor takes.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzehn;
import com.google.android.gms.internal.ads.zzehr;
import com.google.android.gms.internal.ads.zzgge;
import com.google.android.gms.internal.ads.zzhkp;
import com.google.android.gms.internal.ads.zzhky;
import com.google.android.gms.internal.ads.zzhlg;

public final class BundleFactory implements zzhkp {

    public final zzhlg configProvider;
    public final zzhlg executorProvider;
    public final zzhlg requestProvider;
    public final zzhlg responseProvider;

    public BundleFactory(zzhky configProvider, zzhky executorProvider,
                         zzhky requestProvider, zzhkp responseProvider) {
        this.configProvider = configProvider;
        this.executorProvider = executorProvider;
        this.requestProvider = requestProvider;
        this.responseProvider = responseProvider;
    }

    @Override
    public final AdBundle zzb() {
        // Each cast assumes its provider yields exactly that type; a provider bound to the wrong
        // type fails here with ClassCastException, not at construction.
        return new AdBundle((AdBundleConfig) configProvider.zzb(),
                (zzgge) executorProvider.zzb(),
                (zzehn) requestProvider.zzb(),
                (zzehr) responseProvider.zzb());
    }
}
