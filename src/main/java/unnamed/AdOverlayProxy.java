package unnamed;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.internal.ads.zzbcn;

/**
 * Binder client stub. Each method sends one transaction whose code (1 to 5) must match the
 * receiving side's dispatch. Only zzd carries a payload.
 */
public final class AdOverlayProxy extends BinderProxy implements zzbcn {
    public AdOverlayProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }

    @Override // com.google.android.gms.internal.ads.zzbcn
    public final void zzb() {
        transact(obtainData(), 5);
    }

    @Override // com.google.android.gms.internal.ads.zzbcn
    public final void zzc() {
        transact(obtainData(), 2);
    }

    @Override // com.google.android.gms.internal.ads.zzbcn
    public final void zzd(zze error) {
        Parcel data = obtainData();
        // The error must be written before transact, since the parcel is sent as built.
        ParcelUtils.writeParcelable(data, error);
        transact(data, 3);
    }

    @Override // com.google.android.gms.internal.ads.zzbcn
    public final void zze() {
        transact(obtainData(), 4);
    }

    @Override // com.google.android.gms.internal.ads.zzbcn
    public final void zzf() {
        transact(obtainData(), 1);
    }
}
