/*
 * Holds an array of ad group states and gives read access by index. A negative index stands for
 * "no group", which gets a shared zero-sized placeholder instead of an array lookup. Equality
 * compares the group arrays element by element, and the hash is built from the same array, so two
 * instances holding equal groups in the same order compare equal.
 */
package unnamed;

import java.util.Arrays;

public final class AdPlaybackState {
    public static final AdPlaybackState EMPTY = new AdPlaybackState(new AdGroupState[0]);
    public static final AdGroupState PLACEHOLDER_SEGMENT;
    /**
     * Not copied: the caller's array is stored as is, so later changes to it show through.
     */
    public final AdGroupState[] segments;

    static {
        // Copy of an empty group resized to zero entries, unset durations filled with the "unset" time value
        AdGroupState emptyGroup = new AdGroupState(-1, new int[0], new AdMediaEntry[0], new long[0]);
        int[] iArr = emptyGroup.states;
        int stateCount = iArr.length;
        int stateCapacity = Math.max(0, stateCount);
        int[] iArrCopyOf = Arrays.copyOf(iArr, stateCapacity);
        Arrays.fill(iArrCopyOf, stateCount, stateCapacity, 0);
        long[] jArr = emptyGroup.durations;
        int durationCount = jArr.length;
        int durationCapacity = Math.max(0, durationCount);
        long[] jArrCopyOf = Arrays.copyOf(jArr, durationCapacity);
        Arrays.fill(jArrCopyOf, durationCount, durationCapacity, -9223372036854775807L);
        AdMediaEntry[] entriesCopyOf = Arrays.copyOf(emptyGroup.entries, 0);
        // All three arrays are zero length, so the fills above cover an empty range and change
        // nothing.
        PLACEHOLDER_SEGMENT = new AdGroupState(0, iArrCopyOf, entriesCopyOf, jArrCopyOf);
        Integer.toString(1, 36);
        Integer.toString(2, 36);
        Integer.toString(3, 36);
        Integer.toString(4, 36);
    }

    public AdPlaybackState(AdGroupState[] groups) {
        this.segments = groups;
    }

    public final AdGroupState getSegment(int i) {
        // For example, -1 returns PLACEHOLDER_SEGMENT and 2 returns segments[2]; an index at or
        // past the length throws ArrayIndexOutOfBoundsException.
        return i < 0 ? PLACEHOLDER_SEGMENT : this.segments[i];
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj != null && AdPlaybackState.class == obj.getClass() && BuildInfo.areEqual(null, null) && Arrays.equals(this.segments, ((AdPlaybackState) obj).segments);
    }

    public final int hashCode() {
        return Arrays.hashCode(this.segments) + (int) -9223372036854775807L * 961;
    }

    public final String toString() {
        return TextUtil.join("AdPlaybackState(adsId=null, adResumePositionUs=0, adGroups=[", "])");
    }
}
