/*
 * Immutable parcelable that holds a root config, two flags, a timeout and two optional int arrays.
 * writeToParcel writes them as numbered fields 1 to 6 inside one outer header.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.android.gms.common.annotation.KeepForSdk;

public final class ConnectionConfig extends SafeParcelBase {

    @NonNull
    @KeepForSdk
    public static final Parcelable.Creator<ConnectionConfig> CREATOR = new com.facebook.login.r(15);
    public final RootConfig config;
    public final boolean isEnabled;
    public final boolean isVisible;
    public final int[] ids;
    public final int timeoutMs;
    public final int[] otherIds;

    public ConnectionConfig(RootConfig config, boolean enabled, boolean visible, int[] additionalFirst, int timeout, int[] additionalLast) {
        this.config = config;
        this.isEnabled = enabled;
        this.isVisible = visible;
        this.ids = additionalFirst;
        this.timeoutMs = timeout;
        this.otherIds = additionalLast;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
        // Opens the outer header around all fields. start is handed back to finishHeader as the
        // last step, so every field write must happen before it.
        int start = ViewFinder.beginHeader(parcel, 20293);
        ViewFinder.writeParcelable(parcel, 1, this.config, flag);
        // Fixed-size fields get a header with their id and a size of 4, followed by the int.
        // Booleans are written as 1 or 0.
        ViewFinder.writeHeader(parcel, 2, 4);
        parcel.writeInt((this.isEnabled ? 1 : 0));
        ViewFinder.writeHeader(parcel, 3, 4);
        parcel.writeInt((this.isVisible ? 1 : 0));
        final int[] firstIds = this.ids;
        // A null array is left out entirely, so a reader finds field 4 missing rather than empty.
        // Field 6 is handled the same way below.
        if (firstIds != null) {
            final int j = ViewFinder.beginHeader(parcel, 4);
            parcel.writeIntArray(firstIds);
            ViewFinder.finishHeader(parcel, j);
        }
        ViewFinder.writeHeader(parcel, 5, 4);
        parcel.writeInt(this.timeoutMs);
        final int[] lastIds = this.otherIds;
        if (lastIds != null) {
            final int j2 = ViewFinder.beginHeader(parcel, 6);
            parcel.writeIntArray(lastIds);
            ViewFinder.finishHeader(parcel, j2);
        }
        ViewFinder.finishHeader(parcel, start);
    }
}
