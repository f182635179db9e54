/*
 * Binder plumbing for the native ad view holder delegate interface: a static lookup that turns an
 * IBinder into a zzbif, and a stub that decodes incoming calls.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.ads.zzbif;

public abstract class NativeAdViewHolderDelegateStub extends BinderStub2 implements zzbif {
    /**
     * A null binder gives null; a same-process binder whose local interface already implements
     * zzbif is returned as is, and anything else is wrapped in a proxy that sends calls over the
     * binder.
     */
    public static zzbif zze(IBinder iBinder) {
        IInterface queryLocalInterface;
        if (iBinder == null) {
            return null;
        }
        queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdViewHolderDelegate");
        return queryLocalInterface instanceof zzbif ? (zzbif) queryLocalInterface : new NativeAdViewHolderDelegateProxy(iBinder);
    }

    public NativeAdViewHolderDelegateStub() {
        super("com.google.android.gms.ads.internal.formats.client.INativeAdViewHolderDelegate");
    }

    /**
     * Codes 1 and 3 read an object wrapper from a strong binder for zzc and zzb, code 2 takes no
     * arguments, and unknown codes return false with no reply written.
     */
    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2) {
        if (i == 1) {
            IObjectWrapper wrapper = ObjectWrapperBinders.asInterface(parcel.readStrongBinder());
            ParcelHelper.finishReading(parcel);
            zzc(wrapper);
        } else if (i == 2) {
            zzd();
        } else {
            if (i != 3) {
                return false;
            }
            IObjectWrapper wrapper = ObjectWrapperBinders.asInterface(parcel.readStrongBinder());
            ParcelHelper.finishReading(parcel);
            zzb(wrapper);
        }
        parcel2.writeNoException();
        return true;
    }
}
