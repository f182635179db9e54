/*
 * Function applied to an ad request outcome that builds a ResultHolder, stores it in the target's
 * D field and returns it. The mode fixed at construction decides whether the input is read as a
 * failure or as a response.
 */
package unnamed;

import com.google.android.gms.ads.internal.util.client.zzm;
import com.google.android.gms.ads.internal.util.zze;
import com.google.android.gms.internal.ads.zzcys;
import com.google.android.gms.internal.ads.zzfjc;
import com.google.android.gms.internal.ads.zzfxu;

public final class AdRequestResultMapper implements zzfxu {
    public final int mode;
    public final com.google.android.gms.internal.ads.L0 target;


    @Override
    public final Object apply(Object result) {
        switch (mode) {
            // Mode 0 reads the input as a failure: it logs it, then builds a holder with no
            // response, keyed from the query signals that target.B yields and target.A turns into
            // a key.
            case 0:
                zzm.zzh("", ((ThrowableWrapper) result));
                zze.zza("Failed to get a cache key, reverting to legacy flow.");
                RequestParams querySignals = ((zzcys) target.B).zzg();
                // The assignment expression both stores the holder on the target and returns it.
                return target.D = new ResultHolder(null, ((zzfjc) target.A).zzc(querySignals.adRequest, querySignals.adUnitId, querySignals.requestOptions));

            // Any other mode reads the input as a successful response and keys the holder by that
            // response's cache key.
            default: {

                CacheKeyHolder cacheKeyHolder = new CacheKeyHolder(((AdRequestResponse) result).cacheKey);
                target.D = new ResultHolder(((AdRequestResponse) result), cacheKeyHolder);
                return target.D;
            }
        }
    }



    public AdRequestResultMapper(com.google.android.gms.internal.ads.L0 target, int mode) {
        super();
        this.mode = mode;
        this.target = target;
    }
}
