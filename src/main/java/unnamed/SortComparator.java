/*
 * Provides one Comparator whose type picks what the compared objects are and how they order:
 * sample indices and values, byte lengths, priorities, boxes and video track candidates. Each
 * branch casts both arguments to its own class, so a comparator must only see objects of the class
 * its type expects. Types 11 to 14 compare lists of tracks through a representative element. Type
 * 13 builds further comparators of types 15 and 16 to pick and rank the best candidate in each
 * list. Any type without its own case, such as 2, 8 or 16, uses the bitrate and pixel count
 * default.
 */
package unnamed;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class SortComparator implements Comparator {
    public final int type;

    public SortComparator(int type) {
        this.type = type;
    }

    /**
     * extra is ignored, so this behaves like the one-argument constructor.
     */
    public SortComparator(int type, int extra) {
        this.type = type;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        ActiveComparison chain = ComparisonSequence.ACTIVE;
        int type = this.type;
        switch (type) {
            case 0: {
                WeightedSample sample = (WeightedSample) obj;
                WeightedSample sample2 = (WeightedSample) obj2;
                // Ascending index by subtraction; example: indices 2 and 7 give -5, so index 2
                // comes first.
                return sample.index - sample2.index;
            }
            case 1: {
                WeightedSample sample = (WeightedSample) obj;
                WeightedSample sample2 = (WeightedSample) obj2;
                return Float.compare(sample.value, sample2.value);
            }
            case 3: {
                EntryHolder holder = (EntryHolder) obj;
                EntryHolder holder2 = (EntryHolder) obj2;
                return Integer.compare(holder.entry.order, holder2.entry.order);
            }
            case 4: {
                TimeSpan timeSpan = (TimeSpan) obj;
                TimeSpan timeSpan2 = (TimeSpan) obj2;
                return Long.compare(timeSpan.startUs, timeSpan2.startUs);
            }
            case 5: {
                byte[] bytes = (byte[]) obj;
                byte[] bytes2 = (byte[]) obj2;
                // Shorter arrays sort first; both arrays must be non-null.
                return bytes.length - bytes2.length;
            }
            case 6: {
                PendingEntry entry = (PendingEntry) obj;
                PendingEntry entry2 = (PendingEntry) obj2;
                // Lower priority value sorts first. Equal priorities fall back to sequence;
                // example: priorities 3 and 3 with sequences 10 and 12 put sequence 10 first.
                int diff = entry.priority - entry2.priority;
                return diff == 0 ? Long.compare(entry.sequence, entry2.sequence) : diff;
            }
            case 7: {
                BoundingBox box = (BoundingBox) obj;
                BoundingBox box2 = (BoundingBox) obj2;
                // Top edge first, then left edge, then larger area first.
                if (box.top < box2.top) {
                    return -1;
                }
                if (box.top > box2.top) {
                    return 1;
                }
                if (box.left < box2.left) {
                    return -1;
                }
                if (box.left > box2.left) {
                    return 1;
                }
                // Example: two boxes with the same top and left, sized 4 by 2 and 3 by 3, have
                // areas 8 and 9, so the area-9 box sorts first.
                float area = (box.bottom - box.top) * (box.right - box.left);
                float area2 = (box2.bottom - box2.top) * (box2.right - box2.left);
                if (area > area2) {
                    return -1;
                }
                if (area < area2) {
                    return 1;
                }
                return 0;
            }
            case 9: {
                RankedFormat format = (RankedFormat) obj;
                // Operands are swapped, so a higher score sorts first.
                return ((RankedFormat) obj2).score - format.score;
            }
            case 10: {
                Integer num = (Integer) obj;
                Integer num2 = (Integer) obj2;
                // -1 sorts before every other value.
                if (num.intValue() == -1) {
                    return num2.intValue() != -1 ? -1 : 0;
                }
                // Other values ascend; example: [3, -1, 1] sorts to [-1, 1, 3].
                if (num2.intValue() != -1) {
                    return num.intValue() - num2.intValue();
                }
                return 1;
            }
            case 11: {
                List list = (List) obj;
                List list2 = (List) obj2;
                // Orders lists by the index of their first entry; an empty list makes get(0)
                // throw.
                TrackEntry entry = (TrackEntry) list.get(0);
                TrackEntry entry2 = (TrackEntry) list2.get(0);
                return Integer.compare(entry.index, entry2.index);
            }
            case 12: {
                List list = (List) obj;
                List list2 = (List) obj2;
                // Each list is represented by its natural maximum; Collections.max throws
                // NoSuchElementException on an empty list.
                return ((ComparableTrackInfo) Collections.max(list)).compareWith((ComparableTrackInfo) Collections.max(list2));
            }
            case 13: {
                List list = (List) obj;
                List list2 = (List) obj2;
                // Picks each list's best candidate under type 15 and compares those. It then
                // compares list sizes, and finally each list's best under type 16 using type 16's
                // own ordering.
                VideoTrackCandidate best = (VideoTrackCandidate) Collections.max(list, new SortComparator(15));
                VideoTrackCandidate best2 = (VideoTrackCandidate) Collections.max(list2, new SortComparator(15));
                return ActiveComparison.ofResult(new SortComparator(15).compare(best, best2)).compareInts(list.size(), list2.size())
                        .compareWith((VideoTrackCandidate) Collections.max(list, new SortComparator(16)), (VideoTrackCandidate) Collections.max(list2, new SortComparator(16)),
                        new SortComparator(16)).result();
            }
            case 14: {
                List list = (List) obj;
                List list2 = (List) obj2;
                return ((OrderedTrackInfo) list.get(0)).compareWith((OrderedTrackInfo) list2.get(0));
            }
            case 15: {
                VideoTrackCandidate first = (VideoTrackCandidate) obj;
                VideoTrackCandidate second = (VideoTrackCandidate) obj2;
                ComparisonSequence sequence = chain.compareFlags(first.withinRendererCapabilities, second.withinRendererCapabilities)
                        .compareInts(first.roleFlagsScore, second.roleFlagsScore)
                        .compareFlags(first.hasMainProfile, second.hasMainProfile)
                        .compareFlags(first.withinMinConstraints, second.withinMinConstraints)
                        .compareFlags(first.withinMaxConstraints, second.withinMaxConstraints)
                        .compareFlags(first.matchesPreferences, second.matchesPreferences);
                Integer mimeTypeIndex = first.mimeTypeMatchIndex;
                Integer mimeTypeIndex2 = second.mimeTypeMatchIndex;
                NaturalOrder.INSTANCE.getClass();
                // The mime type match index is compared with ReverseNaturalOrder, the opposite
                // direction to natural Integer order.
                ComparisonSequence withMimeType = sequence.compareWith(mimeTypeIndex, mimeTypeIndex2, ReverseNaturalOrder.INSTANCE);
                boolean primaryDecoder = first.usesPrimaryDecoder;
                ComparisonSequence withDecoder = withMimeType.compareFlags(primaryDecoder, second.usesPrimaryDecoder);
                boolean hardwareAccelerated = first.usesHardwareAcceleration;
                ComparisonSequence withHardware = withDecoder.compareFlags(hardwareAccelerated, second.usesHardwareAcceleration);
                // The codec score step is added only when the first candidate has both the primary
                // decoder and hardware acceleration. The two flag steps just before it compare
                // exactly those flags against the second candidate.
                return (primaryDecoder && hardwareAccelerated ? withHardware.compareInts(first.codecPreferenceScore, second.codecPreferenceScore) : withHardware).result();
            }
            default: {
                VideoTrackCandidate first = (VideoTrackCandidate) obj;
                VideoTrackCandidate second = (VideoTrackCandidate) obj2;
                BaseOrdering ordering;
                // The direction for both bitrate and pixel count depends only on the first
                // candidate. It uses natural format value ordering when that candidate is within
                // max constraints and renderer capabilities, otherwise the reverse.
                if (first.withinMaxConstraints && first.withinRendererCapabilities) {
                    ordering = TrackOrderings.FORMAT_VALUE_ORDERING;
                } else {
                    ValueOrdering valueOrdering = TrackOrderings.FORMAT_VALUE_ORDERING;
                    valueOrdering.getClass();
                    ordering = new ReversedOrdering(valueOrdering);
                }
                first.parameters.getClass();
                return chain.compareWith(first.bitrate, second.bitrate, ordering).compareWith(first.pixelCount, second.pixelCount, ordering).result();
            }
        }
    }
}
