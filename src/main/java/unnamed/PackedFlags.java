/*
 * Splits one int into its low 16 bits and its two upper bytes, and keeps them with an id and a
 * label.
 */
package unnamed;

public final class PackedFlags {
    public final String label;
    public final int id;
    public final short lowShort;
    public final byte secondByte, topByte;

    public PackedFlags(int value, int clid, String str) {
        this.label = str;
        this.id = clid;
        // For 0x12345678 this gives lowShort 0x5678, secondByte 0x34 and topByte 0x12.
        lowShort = (short) (value & 0xFFFF);
        secondByte = (byte) ((value >> 16) & 0xFF);
        topByte = (byte) ((value >> 24) & 0xFF);
    }
}
