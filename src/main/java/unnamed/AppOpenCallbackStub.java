/*
 * Binder stub that decodes incoming transactions for the app-open callback interface and forwards
 * each one to the listener inside a CallbackWrapper. dispatchTransaction maps code 2 to zzg, code
 * 3 to zze with a string read from the parcel, and code 4 to zzf with a parcelled error. Each zz
 * method casts holder.listener to AppOpenCallbackListener and calls it, so that listener must be
 * of this type.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.internal.ads.zzbsp;

public final class AppOpenCallbackStub extends BinderStub2 implements zzbsp {
    public final CallbackWrapper holder;

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
        if (code != 2) {
            if (code != 3) {
                if (code != 4) {
                    // Any code other than 2, 3 or 4 returns false and writes nothing to the reply.
                    return false;
                }

                zze error = (zze) ParcelUtils.createParcelable(data, zze.CREATOR);
                ParcelUtils.enforceNoDataAvail(data);
                this.zzf(error);
            } else {
                String message = data.readString();
                ParcelUtils.enforceNoDataAvail(data);
                this.zze(message);
            }
        } else {
            this.zzg();
        }

        // Only handled codes reach this point, and each one writes an empty exception header
        // before reporting success.
        reply.writeNoException();
        return true;
    }

    @Override  // com.google.android.gms.internal.ads.zzbsp
    public final void zze(String message) {
        ((AppOpenCallbackListener) this.holder.listener).zzi(0, message);
    }

    @Override  // com.google.android.gms.internal.ads.zzbsp
    public final void zzf(zze error) {
        ((AppOpenCallbackListener) this.holder.listener).zzh(error);
    }

    @Override  // com.google.android.gms.internal.ads.zzbsp
    public final void zzg() {
        ((AppOpenCallbackListener) this.holder.listener).zzo();
    }

    public AppOpenCallbackStub(CallbackWrapper holder) {
        // Descriptor string of the remote callback interface that this stub serves.
        super("com.google.android.gms.ads.internal.mediation.client.rtb.IAppOpenCallback");
        this.holder = holder;
    }
}
