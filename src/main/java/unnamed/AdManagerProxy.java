/*
 * Client-side proxy over an IBinder. Each call fills a parcel from obtainInterfaceParcel with its
 * arguments in a fixed order and sends it under its own transaction code, 4 to 7. Only zzf reads
 * anything back.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zzbu;
import com.google.android.gms.ads.internal.client.zzdg;
import com.google.android.gms.ads.internal.client.zzdm;
import com.google.android.gms.ads.internal.client.zzdn;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.ads.zzbcg;
import com.google.android.gms.internal.ads.zzbcn;

public final class AdManagerProxy extends BinderProxy implements zzbcg {
    public AdManagerProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }

    public final zzbu zze() {
        throw null;
    }

    public final zzdn zzf() {
        // Code 5 expects a reply that holds a strong binder, which zzdm.zzb turns into a zzdn. The
        // reply parcel is recycled once read, so it must not be touched after this method.
        Parcel parcel = transactForReply(obtainInterfaceParcel(), 5);
        zzdn result = zzdm.zzb(parcel.readStrongBinder());
        parcel.recycle();
        return result;
    }

    public final void zzg(boolean z) {
        Parcel parcel = obtainInterfaceParcel();
        ClassLoader classLoader = ParcelUtils.classLoader;
        // The boolean travels as an int, 1 for true and 0 for false.
        parcel.writeInt(z ? 1 : 0);
        transactVoid(parcel, 6);
    }

    public final void zzh(zzdg zzdg) {
        Parcel parcel = obtainInterfaceParcel();
        ParcelUtils.writeInterface(parcel, zzdg);
        transactVoid(parcel, 7);
    }

    public final void zzi(IObjectWrapper iObjectWrapper, zzbcn zzbcn) {
        Parcel parcel = obtainInterfaceParcel();
        // The order of the writes fixes the order of the arguments in the parcel: the wrapper
        // comes first, then the zzbcn.
        ParcelUtils.writeInterface(parcel, iObjectWrapper);
        ParcelUtils.writeInterface(parcel, zzbcn);
        transactVoid(parcel, 4);
    }
}
