/*
 * Parcelable holding a name and two string arrays, written as a header-framed parcel with field
 * ids 1, 2 and 3; CREATOR reads them back.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableStringArrays extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelableStringArrays> CREATOR = new SafeParcelCreator(25);
    public final String name;
    public final String[] firstValues;
    public final String[] secondValues;

    public ParcelableStringArrays(String name, String[] firstValues, String[] secondValues) {
        this.name = name;
        this.firstValues = firstValues;
        this.secondValues = secondValues;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // beginHeader returns the position that finishHeader needs to close the frame, so the
        // field writes must sit between these two calls.
        int header = ViewFinder.beginHeader(dest, 20293);
        ViewFinder.writeString(dest, 1, this.name);
        ViewFinder.writeStringArray(dest, 2, this.firstValues);
        ViewFinder.writeStringArray(dest, 3, this.secondValues);
        ViewFinder.finishHeader(dest, header);
    }
}
