/*
 * Fixed selection of one or more tracks from a TrackGroup. The constructor copies the chosen
 * Format objects, sorts them with SortComparator(9), then maps each sorted format back to its
 * index in the group by reference. As a result, trackIndices follows the sorted order rather than
 * the order given. The position and index lookups, equality and the cached hash all work on these
 * sorted indices.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzzg;

import java.util.Arrays;

public abstract class TrackSelectionBase implements zzzg {
    public final int length;
    public final Format[] formats;
    public final TrackGroup trackGroup;
    public final int[] trackIndices;
    public int cachedHashCode;

    public TrackSelectionBase(TrackGroup group, int[] tracks) {
        int j = 0;
        int count = tracks.length;
        // Requires at least one track index.
        Checks.checkArgument(count > 0);
        // Throws NullPointerException here for a null group, before any field is set.
        group.getClass();
        this.trackGroup = group;
        this.length = count;
        int trackCount = 0;
        this.formats = new Format[count];
        while (true) {
            int trackCount2 = tracks.length;
            Format[] allFormats = group.formats;
            if (trackCount >= trackCount2) {
                break;
            }
            // A track index outside group.formats throws ArrayIndexOutOfBoundsException.
            this.formats[trackCount] = allFormats[tracks[trackCount]];
            trackCount++;
        }
        Arrays.sort(this.formats, new SortComparator(9));
        this.trackIndices = new int[this.length];
        while (true) {
            int j2 = this.length;
            if (j >= j2) {
                return;
            }
            int[] iArr = this.trackIndices;
            Format format = this.formats[j];
            int i2 = 0;
            // The search matches by reference, so a Format instance appearing twice in the group
            // maps to its first index; -1 marks no match. For example, tracks {2, 0} give
            // trackIndices {0, 2} if the comparator puts group format 0 first.
            while (true) {
                if (i2 >= group.formats.length) {
                    i2 = -1;
                    break;
                } else if (format == group.formats[i2]) {
                    break;
                } else {
                    i2++;
                }
            }
            iArr[j] = i2;
            j++;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null && getClass() == o.getClass()) {
            TrackSelectionBase that = (TrackSelectionBase)o;
            // Selections built from the same tracks in different input order compare equal, since
            // both hold sorted indices.
            return this.trackGroup.equals(that.trackGroup) && Arrays.equals(this.trackIndices, that.trackIndices);
        }

        return false;
    }

    @Override
    public final int hashCode() {
        int result = this.cachedHashCode;
        if (result == 0) {
            // 0 means not yet computed, so a hash that works out to 0 is recomputed on every call.
            int result2 = System.identityHashCode(this.trackGroup);
            result = ((result2 * 31) + Arrays.hashCode(this.trackIndices));
            this.cachedHashCode = result;

        }

        return result;
    }

    @Override
    public final int zza(int i) {
        // i is a position in the sorted selection, 0 to length - 1.
        return this.trackIndices[i];
    }


    @Override
    public final int zzb(int i) {
        // Linear scan returning the first position holding group index i, or -1 if it is not
        // selected.
        for (int i2 = 0; i2 < this.length; i2++) {
            if (this.trackIndices[i2] == i) {
                return i2;
            }
        }
        return -1;
    }

    @Override
    public final int zzc() {
        return this.trackIndices.length;
    }

    @Override
    public final Format zzd(int i) {
        // Positions here line up with trackIndices, since both arrays use the sorted order.
        Format allFromat = this.formats[i];
        return allFromat;
    }

    @Override
    public final TrackGroup zze() {
        return this.trackGroup;
    }
}
