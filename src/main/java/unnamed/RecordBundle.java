/*
 * Parcelable holder for several lists, an array of typed records, a count and a title, read back
 * through CREATOR.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class RecordBundle implements Parcelable {
    public static final Creator<RecordBundle> CREATOR = new TypedParcelCreator(16);

    public ArrayList names;
    public ArrayList tags;
    public RecordState[] items;
    public int count;
    public String title;
    public ArrayList labels;
    public ArrayList entries;
    public ArrayList links;

    public RecordBundle() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Fields are written in a fixed sequence that the reader must consume in exactly the same
     * order; moving one write here alone misreads every field after it.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeStringList(this.names);
        parcel.writeStringList(this.tags);
        parcel.writeTypedArray(this.items, i);
        parcel.writeInt(this.count);
        parcel.writeString(this.title);
        parcel.writeStringList(this.labels);
        parcel.writeTypedList(this.entries);
        parcel.writeTypedList(this.links);
    }
}
