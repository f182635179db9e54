/*
 * Four levels, each holding a two-bit code in bits that differs from its ordinal; for example L
 * has ordinal 0 but bits 1, so read bits, not ordinal().
 */
package unnamed;

public enum ErrorCorrectionLevel {

    L(0x01),
    M(0x00),
    Q(0x03),
    H(0x02);

    public final int bits;

    ErrorCorrectionLevel(int bits) {
        this.bits = bits;
    }

}
