package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class RemoteWrapperProxy extends BinderStub {

    public final IObjectWrapper requestWrapperV2(ActivityWrapper activityWrapper, String lang, int version, ActivityWrapper buttonText) throws RemoteException {
        Parcel data = obtainData();
        ParcelHelper.writeInterface(data, activityWrapper);
        data.writeString(lang);
        data.writeInt(version);
        ParcelHelper.writeInterface(data, buttonText);
        Parcel reply = transactAndRead(data, 2);
        IObjectWrapper wrapper = DebugLog.toObjectWrapper(reply);
        return wrapper;
    }

    public final IObjectWrapper requestWrapperV3(ActivityWrapper activityWrapper, String lang, int version, ActivityWrapper buttonText) throws RemoteException {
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
        super(iBinder, descriptor, transactI1);
    }
}
