/*
 * Parses a flag-driven header from an AmfReader into an immutable record. Reads come in fixed
 * order: a flags int, optional fields for bits 1, 2, 4 and 8, then an optional packed 24-bit
 * value. Absent fields take -1, or null for sizes.
 */
package unnamed;

public final class SegmentIndex {
    public SegmentIndex(AudioFrameHeader source, long timestampBytes, long firstOffsetBytes, long[] sizes, int startNumber, int durationUs) {
        this.source=source;
        this.timestamp=timestampBytes;
        this.offset=firstOffsetBytes;
        this.sizes=sizes;
        this.upperBits=startNumber;
        this.lowerBits=durationUs;
    }

    public static SegmentIndex parse(AudioFrameHeader source, AmfReader reader) {
        int flags = reader.readInt();
        // Bit 1 gives the timestamp and bit 2 the offset; a clear bit leaves -1, so -1 marks
        // absence.
        int timestamp = (flags & 1) != 0 ? reader.readUnsignedIntToInt() : -1;
        long offset = (flags & 2) != 0 ? reader.readUnsignedInt() : -1L;

        long[] sizes;
        // Bit 4 reads exactly 100 one-byte sizes; bit 8 only skips four bytes.
        if ((flags & 4) == 4) {
            int sizeCount = 100;
            sizes = new long[sizeCount];
            for (int i = 0; i < sizeCount; i++) {
                sizes[i] = reader.readUnsignedByte();
            }
        } else {
            sizes = null;
        }

        if ((flags & 8) != 0) {
            reader.skipBytes(4);
        }

        int startNumber, durationUs;
        // Needs 24 bytes left: 21 are skipped and the 24-bit value is read. For example, 0x123456
        // gives startNumber 0x123 from the upper 12 bits and durationUs 0x456 from the lower 12.
        if (reader.bytesLeft() >= 24) {
            reader.skipBytes(21);
            int first = reader.readUnsignedInt24();
            durationUs = first & 0xFFF;
            startNumber = first >> 12;
        } else {
            startNumber = -1;
            durationUs = -1;
        }

        return new SegmentIndex(source, timestamp, offset, sizes, startNumber, durationUs);
    }

    public final long offset;
    public final int lowerBits;
    public final long timestamp;
    public final AudioFrameHeader source;
    public final int upperBits;
    public final long[] sizes;
}
