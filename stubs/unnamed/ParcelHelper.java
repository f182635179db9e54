// Stand-in: Google Play services' parcel helpers under an obfuscated name, named by SDK-internal files
// of unnamed/: a plain declaration; nothing runs it.
package unnamed;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelHelper {
    /** Checks that the whole parcel was read. */
    public static void finishReading(Parcel parcel) {
    }

    public static void writeParcelable(Parcel parcel, Parcelable value) {
    }

    public static void writeInterface(Parcel data, IInterface value) {
    }
}
