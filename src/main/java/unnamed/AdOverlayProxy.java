/*
 * Client proxy that turns each zzbcn call into a void binder transaction on a parcel from
 * obtainInterfaceParcel, with codes zzf 1, zzc 2, zzd 3, zze 4 and zzb 5; swapping two codes would
 * make the remote side run the wrong method.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.internal.ads.zzbcn;

public final class AdOverlayProxy extends BinderProxy implements zzbcn {
    public AdOverlayProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }

    @Override // com.google.android.gms.internal.ads.zzbcn
    public final void zzb() {
        transactVoid(obtainInterfaceParcel(), 5);
    }

    @Override // com.google.android.gms.internal.ads.zzbcn
    public final void zzc() {
        transactVoid(obtainInterfaceParcel(), 2);
    }

    @Override // com.google.android.gms.internal.ads.zzbcn
    public final void zzd(zze error) {
        Parcel data = obtainInterfaceParcel();
        // The error goes after whatever obtainInterfaceParcel already wrote, and it is the only
        // payload any of these calls sends.
        ParcelUtils.writeParcelable(data, error);
        transactVoid(data, 3);
    }

    @Override // com.google.android.gms.internal.ads.zzbcn
    public final void zze() {
        transactVoid(obtainInterfaceParcel(), 4);
    }

    @Override // com.google.android.gms.internal.ads.zzbcn
    public final void zzf() {
        transactVoid(obtainInterfaceParcel(), 1);
    }
}
