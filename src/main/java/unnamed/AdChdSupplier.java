/*
 * Supplies the B field of a held w instance, cast to zzchd, freshly read on each zzb call.
 */
package unnamed;

import com.google.android.gms.internal.ads.w;
import com.google.android.gms.internal.ads.zzchd;
import com.google.android.gms.internal.ads.zzhkp;

public final class AdChdSupplier implements zzhkp {

    public final w source;

    public AdChdSupplier(w source) {
        this.source = source;
    }

    @Override
    public final Object zzb() {
        return (zzchd) source.B;
    }
}
