/*
 * Parcelable, comparable time of day held as hours, minutes and seconds. Equality, hashing and
 * ordering all use the total seconds since midnight. addUnit shifts the time by an amount in one
 * unit and wraps hours at 24, while equalsUpTo and getComponent pick fields by the TimeUnit2
 * ordinal.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class TimeOfDay implements Parcelable, Comparable {
    public static final Parcelable.Creator<TimeOfDay> CREATOR = new ParcelableCreators(12);
    public int hours;
    public int minutes;
    public int seconds;

    public TimeOfDay() {
    }

    public TimeOfDay(TimeOfDay timeOfDay) {
        this(timeOfDay.hours, timeOfDay.minutes, timeOfDay.seconds);
    }

    public TimeOfDay(int i, int i2, int i3) {
        // Each field is reduced separately without carrying, so (25, 61, 75) becomes 1:01:15. Java
        // % keeps the sign, so -5 hours stays -5.
        this.hours = i % 24;
        this.minutes = i2 % 60;
        this.seconds = i3 % 60;
    }

    public final int toSeconds() {
        // Lies in 0 to 86399 when all fields are in range.
        return (this.hours * 3600) + (this.minutes * 60) + this.seconds;
    }

    // Adds the amount in the given unit; only that unit and the coarser ones are updated.
    public final void addUnit(TimeUnit2 timeUnit2, int i) {
        if (timeUnit2 == TimeUnit2.MINUTE) {
            i *= 60;
        }
        if (timeUnit2 == TimeUnit2.HOUR) {
            i *= 3600;
        }
        // The amount is now in seconds, e.g. 1 HOUR adds 3600.
        int seconds = toSeconds() + i;
        // The ifs fall through: ordinal 2 rewrites seconds, minutes and hours, ordinal 1 minutes
        // and hours, ordinal 0 hours only, and any other ordinal changes nothing. For example,
        // 10:59:30 plus 60 seconds at ordinal 1 gives a total of 39630, so minutes = 39630 % 3600
        // / 60 = 0 and hours = 11. A negative total, such as 0:00:10 minus 60 seconds, yields
        // negative fields.
        int ordinal = timeUnit2.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    return;
                }
                this.seconds = seconds % 3600 % 60;
            }
            this.minutes = seconds % 3600 / 60;
        }
        this.hours = seconds / 3600 % 24;
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        // Totals lie within plus or minus 86399, so the difference cannot overflow.
        return toSeconds() - ((TimeOfDay) obj).toSeconds();
    }

    public final boolean equalsUpTo(TimeOfDay timeOfDay, TimeUnit2 timeUnit2) {
        boolean z = false;
        if (timeOfDay == null) {
            return false;
        }
        // Falls through like addUnit: ordinal 2 compares all three fields, 1 minutes and hours, 0
        // hours only, and any other ordinal returns true without comparing.
        int ordinal = timeUnit2.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    return true;
                }
                if (timeOfDay.seconds != this.seconds) {
                    return false;
                }
            }
            if (timeOfDay.minutes != this.minutes) {
                return false;
            }
        }
        if (timeOfDay.hours == this.hours) {
            z = true;
        }
        return z;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public final int getComponent(TimeUnit2 timeUnit2) {
        // Ordinal 1 gives minutes, 2 seconds, and any other ordinal, including 0, hours.
        int ordinal = timeUnit2.ordinal();
        if (ordinal != 1) {
            if (ordinal == 2) {
                return this.seconds;
            }
            return this.hours;
        }
        return this.minutes;
    }

    public final int hashCode() {
        // Consistent with equals, which also compares total seconds.
        return toSeconds();
    }

    public final boolean isAm() {
        // Hour 12 counts as not AM.
        return this.hours < 12;
    }

    public final String toString() {
        return StringBuilders.appendAndBuild(new StringBuilder("").append(this.hours).append("").append(this.minutes).append(""), this.seconds, "");
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // The CREATOR's reader must read these three ints back in this order.
        parcel.writeInt(this.hours);
        parcel.writeInt(this.minutes);
        parcel.writeInt(this.seconds);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || TimeOfDay.class != obj.getClass()) {
            return false;
        }
        return toSeconds() == ((TimeOfDay) obj).toSeconds();
    }
}
