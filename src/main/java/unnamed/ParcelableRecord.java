/*
 * Parcelable value made of a version code, counts, a time range, two strings and ordering ints.
 * writeToParcel writes every field inside one object frame. Each fixed-size field gets a header
 * carrying its field number (1 to 9) and its byte size, and the frame is closed with the start
 * position saved at the beginning.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public final class ParcelableRecord extends U {
    @NonNull
    public static final Parcelable.Creator<ParcelableRecord> CREATOR = new com.facebook.login.r(10);
    public final int count;
    public final long endTime;
    public final int versionCode;
    public final int level;
    public final long startTime;
    public final String label;
    public final String description;
    public final int sequence;
    public final int priority;

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The returned start position is kept so that finishObjectHeader can complete the frame
        // once all fields are written.
        int headerPosition = ViewFinder.beginObjectHeader(dest, 20293);
        // Field numbers follow the constructor's argument order: versionCode is 1, count is 2 and
        // so on, up to priority at 9.
        ViewFinder.writeHeader(dest, 1, 4);
        dest.writeInt(this.versionCode);
        ViewFinder.writeHeader(dest, 2, 4);
        dest.writeInt(this.count);
        ViewFinder.writeHeader(dest, 3, 4);
        dest.writeInt(this.level);
        // Longs are declared with size 8 and ints with size 4, matching the writeLong and writeInt
        // calls that follow.
        ViewFinder.writeHeader(dest, 4, 8);
        dest.writeLong(this.startTime);
        ViewFinder.writeHeader(dest, 5, 8);
        dest.writeLong(this.endTime);
        // Strings take no explicit size here; writeString is given only the field number and
        // value.
        ViewFinder.writeString(dest, 6, this.label);
        ViewFinder.writeString(dest, 7, this.description);
        ViewFinder.writeHeader(dest, 8, 4);
        dest.writeInt(this.sequence);
        ViewFinder.writeHeader(dest, 9, 4);
        dest.writeInt(this.priority);
        ViewFinder.finishObjectHeader(dest, headerPosition);
    }





    public ParcelableRecord(int versionCode, int count, int level, long startTime, long endTime, String label, String description, int sequence, int priority) {
        super();
        this.versionCode = versionCode;
        this.count = count;
        this.level = level;
        this.startTime = startTime;
        this.endTime = endTime;
        this.label = label;
        this.description = description;
        this.sequence = sequence;
        this.priority = priority;
    }
}
