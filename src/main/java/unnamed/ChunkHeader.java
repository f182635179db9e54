/*
 * Parses an eight-byte chunk header into an int id followed by an unsigned 32-bit size, both read
 * from a caller-supplied scratch buffer.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzadv;

public final class ChunkHeader {
    public final int elementId;
    public final long elementSize;

    public ChunkHeader(int i, long j) {
        this.elementId = i;
        this.elementSize = j;
    }

    public static ChunkHeader readHeader(zzadv zzadv, AmfReader scratch) {
        byte[] bArr = scratch.data;
        ((ExtractorInput) zzadv).zzm(bArr, 0, 8, false);
        // Rewind so the id is read from byte 0 of the buffer just filled.
        scratch.setPosition(0);
        return new ChunkHeader(scratch.readInt(), scratch.readUnsignedInt());
    }
}
