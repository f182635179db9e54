/*
 * Binder proxy with one call: it sends transaction code 20 on a parcel from obtainInterfaceParcel
 * and reads the reply back as an IObjectWrapper.
 */
package unnamed;

import android.os.IBinder;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class ObjectWrapperProxy extends BinderProxyBase {
    public final IObjectWrapper getWrapper() {
        return DebugLog.readWrapper(transactForReply(obtainInterfaceParcel(), 20));
    }

    public ObjectWrapperProxy(IBinder binder, String interfaceDescriptor) {
        super(binder, interfaceDescriptor);
    }
}
