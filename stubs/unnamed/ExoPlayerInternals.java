// Plain declarations of internals of the ExoPlayer copy bundled in Google Mobile Ads (obfuscated,
// not served), named by AdPlaybackState, AudioTagReader, ChunkHeader, ContainerNode,
// ErrorCodeException, FlvMetadataReader, MovieBox, SegmentIndex, SortComparator, TimeSpan and
// TrackSelectionBase: only the members they name. Nothing runs them.
package unnamed;

import com.google.android.gms.internal.ads.zzaso;
import com.google.android.gms.internal.ads.zzhkb;

import java.util.Comparator;
import java.util.List;

class AdGroupState {
    int[] states;
    long[] durations;
    AdMediaEntry[] entries;

    /**
     * The arguments are dropped here, so states, durations and entries stay null, where
     * ExoPlayer's ad group keeps the values it is built with.
     */
    AdGroupState(int count, int[] states, AdMediaEntry[] entries, long[] durations) {
    }
}

class AdMediaEntry {
}

final class TextUtil {
    static String join(String prefix, String suffix) {
        return null;
    }
}

class AmfMetadataBase {
    Object output;

    AmfMetadataBase(Object output) {
    }

    boolean parseMetadata(long timeUs, AmfReader data) {
        return false;
    }
}

/**
 * Every read here gives 0 and moves no position, and bytesLeft is 0, where ExoPlayer's byte reader
 * returns big-endian values from data at position and advances past the bytes read.
 */
class AmfReader {
    byte[] data;
    int position;

    int readUnsignedByte() {
        return 0;
    }

    int readUnsignedShort() {
        return 0;
    }

    int readUnsignedInt24() {
        return 0;
    }

    int readInt() {
        return 0;
    }

    long readUnsignedInt() {
        return 0;
    }

    int readUnsignedIntToInt() {
        return 0;
    }

    long readLong() {
        return 0;
    }

    int readFlag() {
        return 0;
    }

    void readBytes(byte[] buffer, int offset, int length) {
    }

    void skip(int count) {
    }

    void skipBytes(int count) {
    }

    void setPosition(int position) {
    }

    int bytesLeft() {
        return 0;
    }
}

class FormatBuilder {
    String codecs;
    int channelCount;
    int sampleRate;
    List initializationData;

    void setSampleMimeType(String mimeType) {
    }
}

class TrackFormat {
    TrackFormat(FormatBuilder builder) {
    }
}

class MediaParseException extends Exception {
}

class UnsupportedAudioFormatException extends Exception {
    UnsupportedAudioFormatException(String message) {
    }
}

final class AacConfigParser {
    static com.google.android.gms.internal.ads.q parseAudioSpecificConfig(BitReader reader, boolean forceReadToEnd) {
        return null;
    }
}

class BitReader {
    BitReader(int length, byte[] data) {
    }
}

class ExtractorInput {
    boolean zzm(byte[] target, int offset, int length, boolean allowEndOfInput) {
        return false;
    }
}

class BaseNode {
    int type;

    BaseNode(int type, int flags) {
    }

    static String typeToString(int type) {
        return null;
    }
}

class LeafNode {
    int type;
}

class ErrorCause extends Exception {
}

class ContainerBoxBase {
    zzhkb dataSource;
    long startPosition;
    long endPosition;
    zzaso boxParser;
}

class AudioFrameHeader {
}

class MediaPeriodSource {
}

class Format {
}

class TrackGroup {
    Format[] formats;
}

class WeightedSample {
    int index;
    float value;
}

class EntryHolder {
    Entry entry;

    static class Entry {
        int order;
    }
}

class PendingEntry {
    int priority;
    long sequence;
}

class BoundingBox {
    float top;
    float left;
    float bottom;
    float right;
}

class RankedFormat {
    int score;
}

class TrackEntry {
    int index;
}

class ComparableTrackInfo {
    int compareWith(ComparableTrackInfo other) {
        return 0;
    }
}

class OrderedTrackInfo {
    int compareWith(OrderedTrackInfo other) {
        return 0;
    }
}

class VideoTrackCandidate {
    boolean withinRendererCapabilities;
    boolean hasMainProfile;
    boolean withinMinConstraints;
    boolean withinMaxConstraints;
    boolean matchesPreferences;
    boolean usesPrimaryDecoder;
    boolean usesHardwareAcceleration;
    int roleFlagsScore;
    int codecPreferenceScore;
    int bitrate;
    int pixelCount;
    Integer mimeTypeMatchIndex;
    Object parameters;
}

class ComparisonSequence {
    static ActiveComparison ACTIVE;

    ComparisonSequence compareInts(int left, int right) {
        return null;
    }

    ComparisonSequence compareFlags(boolean left, boolean right) {
        return null;
    }

    ComparisonSequence compareWith(Object left, Object right, Comparator comparator) {
        return null;
    }

    int result() {
        return 0;
    }
}

class ActiveComparison extends ComparisonSequence {
    static ComparisonSequence ofResult(int result) {
        return null;
    }
}

final class NaturalOrder {
    static NaturalOrder INSTANCE;
}

final class ReverseNaturalOrder {
    static Comparator INSTANCE;
}

abstract class BaseOrdering implements Comparator {
}

abstract class ValueOrdering extends BaseOrdering {
}

final class TrackOrderings {
    static ValueOrdering FORMAT_VALUE_ORDERING;
}

class ReversedOrdering extends BaseOrdering {
    ReversedOrdering(ValueOrdering forward) {
    }

    @Override
    public int compare(Object left, Object right) {
        // Always 0 here, so every pair ties, where a reversed ordering gives the forward
        // ordering's result for the swapped pair.
        return 0;
    }
}
