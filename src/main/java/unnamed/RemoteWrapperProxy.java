/*
 * Binder proxy with two calls that differ only in transaction code, 2 for requestWrapperV2 and 3
 * for requestWrapperV3. Each writes the activity wrapper, a language string, an int version and a
 * button-text wrapper into a fresh data parcel, sends it with transactAndRead, and turns the reply
 * into an IObjectWrapper through DebugLog.toObjectWrapper. Transport failures surface as
 * RemoteException.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

public final class RemoteWrapperProxy extends BinderStub {

    public final IObjectWrapper requestWrapperV2(ObjectWrapper activityWrapper, String lang, int version, ObjectWrapper buttonText) throws RemoteException {
        Parcel data = obtainData();
        // Parcels carry no field names, so this write order must match the order the remote side
        // reads.
        ParcelHelper.writeInterface(data, activityWrapper);
        data.writeString(lang);
        data.writeInt(version);
        ParcelHelper.writeInterface(data, buttonText);
        Parcel reply = transactAndRead(data, 2);
        IObjectWrapper wrapper = DebugLog.toObjectWrapper(reply);
        return wrapper;
    }

    public final IObjectWrapper requestWrapperV3(ObjectWrapper activityWrapper, String lang, int version, ObjectWrapper buttonText) throws RemoteException {
        Parcel data = obtainData();
        ParcelHelper.writeInterface(data, activityWrapper);
        data.writeString(lang);
        data.writeInt(version);
        ParcelHelper.writeInterface(data, buttonText);
        Parcel reply = transactAndRead(data, 3);
        IObjectWrapper wrapper = DebugLog.toObjectWrapper(reply);
        return wrapper;
    }

    public RemoteWrapperProxy(IBinder iBinder, String descriptor, int transactI1) {
        // The binder, descriptor and transactI1 go to BinderStub unchanged.
        super(iBinder, descriptor, transactI1);
    }
}
