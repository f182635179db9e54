// Plain declarations of Play services binder plumbing under obfuscated names (no served class has
// these shapes), named by ObjectWrapperBinder, ObjectWrapperProxy and RemoteWrapperProxy: only the
// members they name. Nothing runs them.
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

class BinderStub implements IInterface {
    BinderStub(IBinder binder, String descriptor, int kind) {
    }

    @Override
    public IBinder asBinder() {
        // Returns null here, where such a proxy hands back the IBinder it was built on.
        return null;
    }

    Parcel obtainData() {
        return null;
    }

    Parcel transactAndRead(Parcel data, int code) throws RemoteException {
        return null;
    }
}

class BinderProxyBase {
    BinderProxyBase(IBinder binder, String descriptor) {
    }

    Parcel obtainInterfaceParcel() {
        return null;
    }

    Parcel transactForReply(Parcel data, int code) {
        return null;
    }
}

