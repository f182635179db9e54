/*
 * Sends zzcbd calls across a binder: each method takes a parcel from the base proxy, writes its
 * arguments and sends it with its own transaction code, 2 or 3.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.zzcbd;

public final class ParcelCallbackProxy extends BinderProxy implements zzcbd{
    public ParcelCallbackProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }

    @Override
    public final void zzb(String str) {
        Parcel obtainInterfaceParcel = obtainInterfaceParcel();
        obtainInterfaceParcel.writeString(str);
        transactVoid(obtainInterfaceParcel, 2);
    }

    @Override
    public final void zzc(String str, String str2, Bundle bundle) {
        Parcel obtainInterfaceParcel = obtainInterfaceParcel();
        obtainInterfaceParcel.writeString(str);
        // Code 3 writes the two strings and then the bundle; the receiving side must read them in
        // that same order.
        obtainInterfaceParcel.writeString(str2);
        ParcelHelper.writeParcelable(obtainInterfaceParcel, bundle);
        transactVoid(obtainInterfaceParcel, 3);
    }
}
