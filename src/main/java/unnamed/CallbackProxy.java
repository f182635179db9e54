/*
 * Binder proxy with two calls that return nothing: code 2 sends no arguments, and code 1 sends a
 * single string.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.zzbjp;

public final class CallbackProxy extends BinderProxy implements zzbjp {
    public CallbackProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }

    public final void zze() {
        transactVoid(obtainInterfaceParcel(), 2);
    }

    public final void zzf(String str) {
        Parcel parcel = obtainInterfaceParcel();
        // A null string may be passed, and Parcel records it as null.
        parcel.writeString(str);
        transactVoid(parcel, 1);
    }
}
