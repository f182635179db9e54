/*
 * Parcelable reward made of a type string and an amount. It can be read from the first object of a
 * JSON array, compared by value and written as a safe parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;

public final class RewardItem extends SafeParcelBase {
    public static final Parcelable.Creator<RewardItem> CREATOR = new MultiParcelCreator(9);
    public final int rewardAmount;
    public final String rewardType;

    public RewardItem(String str, int i) {
        this.rewardType = str;
        this.rewardAmount = i;
    }

    public static RewardItem fromJson(JSONArray array) throws JSONException {
        // Null or empty input gives null, not an exception.
        if (array == null || array.length() == 0) {
            return null;
        }
        // Only element 0 is read. Missing keys default through opt*, so [{}] gives type "" and
        // amount 0, while [{"rb_type":"coins","rb_amount":5}] gives ("coins", 5).
        return new RewardItem(array.getJSONObject(0).optString("rb_type"), array.getJSONObject(0).optInt("rb_amount"));
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null || !(obj instanceof RewardItem)) {
            return false;
        }
        RewardItem rewardItem = (RewardItem) obj;
        return ObjectUtil.equal(this.rewardType, rewardItem.rewardType) && ObjectUtil.equal(this.rewardAmount, rewardItem.rewardAmount);
    }

    @Override
    public final int hashCode() {
        // Hashes the same two fields that equals compares, so equal items hash alike.
        return Arrays.hashCode(new Object[]{this.rewardType, Integer.valueOf(this.rewardAmount)});
    }

    @Override // unnamed.SafeParcelBase
    public final void writeToParcel(Parcel parcel, int i) {
        // The header is opened here and must be closed with finishHeader after all fields are
        // written.
        int header = ViewFinder.beginHeader(parcel, 20293);
        ViewFinder.writeString(parcel, 2, this.rewardType);
        // Declares field 3 with a size of 4, the four bytes writeInt writes next.
        ViewFinder.writeSize(parcel, 3, 4);
        parcel.writeInt(this.rewardAmount);
        ViewFinder.finishHeader(parcel, header);
    }
}
