/*
 * Extends zzbm with fixed answers: zze and zzf return null and zzi returns false. Both zzg and zzh
 * end in the same path, which passes a message about Google Play services being missing or out of
 * date to zzm.zzg. That path then posts a FileDeleteTask with code 12 to zzf.zza.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zzbm;
import com.google.android.gms.ads.internal.client.zzeu;
import com.google.android.gms.ads.internal.client.zzl;
import com.google.android.gms.ads.internal.util.client.zzf;
import com.google.android.gms.ads.internal.util.client.zzm;

public final class LiteAdLoaderStub extends zzbm {
    public final zzeu loader;

    public LiteAdLoaderStub(zzeu loader) {
        super();
        this.loader = loader;
    }

    @Override
    public final String zze() {
        return null;
    }

    @Override
    public final String zzf() {
        return null;
    }

    @Override
    public final void zzg(zzl ad) {
        // zzg delegates with error code 1. zzh ignores both its ad and its error code.
        zzh(ad, 1);
    }

    @Override
    public final void zzh(zzl ad, int errorCode) {
        zzm.zzg("This app is using a lightweight version of the Google Mobile Ads SDK that requires the latest Google Play services to be installed, but Google Play services is either missing or out of date.");
        zzf.zza.post(new FileDeleteTask(12, this));
    }

    @Override
    public final boolean zzi() {
        return false;
    }
}
