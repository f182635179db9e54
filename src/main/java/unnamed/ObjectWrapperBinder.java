/*
 * Declares a BinderStub, built from an IBinder, a String and an int, as an IObjectWrapper, without
 * adding any behavior.
 */
package unnamed;

import android.os.IBinder;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class ObjectWrapperBinder extends BinderStub implements IObjectWrapper {
    public ObjectWrapperBinder(IBinder iBinder, String str, int i) { super(iBinder, str, i); }
}
