/*
 * Binder proxy whose one call packs an interface and a string into a parcel and sends it with
 * transaction code 1 through transactVoid.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.zzbip;
import com.google.android.gms.internal.ads.zzbiz;

public final class RemoteInterfaceProxy extends BinderProxy implements zzbiz {

    public RemoteInterfaceProxy(IBinder iBinder, String str) {
        super(iBinder, str); 
    }

    @Override
    public final void zze(zzbip zzbip, String str) {
        Parcel parcel = obtainInterfaceParcel();
        // The write order, interface first and then string, must match the order the receiving
        // side reads them.
        ParcelUtils.writeInterface(parcel, zzbip);
        parcel.writeString(str);
        transactVoid(parcel, 1);
    }
}
