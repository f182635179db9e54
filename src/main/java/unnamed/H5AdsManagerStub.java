/*
 * Receives calls for the H5 ads manager interface: code 1 reads one string and passes it to zzf,
 * code 2 calls zze, both reply with no exception, and any other code returns false without
 * touching the reply.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.internal.ads.zzbmr;

public abstract class H5AdsManagerStub extends BinderStub2 implements zzbmr {
    public static final int DEFAULT_FLAGS = 0;

    public H5AdsManagerStub() {
        super("com.google.android.gms.ads.internal.h5.client.IH5AdsManager");
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2) {
        if (i == 1) {
            String readString = parcel.readString();
            ParcelHelper.finishReading(parcel);
            zzf(readString);
        } else {
            if (i != 2) {
                return false;
            }
            zze();
        }
        parcel2.writeNoException();
        return true;
    }
}
