/*
 * Proxy whose createAdOverlay writes the wrapper, the ad unit id, the info object and a fixed int
 * into a parcel. It sends transaction 1 and returns the binder read from the reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.ads.zzbrf;

public final class ParcelBinderProxy extends BinderProxy {
    public final IBinder createAdOverlay(IObjectWrapper wrapper, String adUnitId, zzbrf info, int priority) {
        Parcel obtainAndWriteInterfaceToken = obtainInterfaceParcel();
        // Fields are read on the far side in the order they are written, so reordering or dropping
        // a write here misaligns every later read.
        ParcelUtils.writeInterface(obtainAndWriteInterfaceToken, wrapper);
        obtainAndWriteInterfaceToken.writeString(adUnitId);
        ParcelUtils.writeInterface(obtainAndWriteInterfaceToken, info);
        obtainAndWriteInterfaceToken.writeInt(241806000);
        Parcel b = transactForReply(obtainAndWriteInterfaceToken, 1);
        IBinder readStrongBinder = b.readStrongBinder();
        // The reply is recycled only after its binder is read, and must not be used afterwards.
        b.recycle();
        return readStrongBinder;
    }

    public ParcelBinderProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }
}
