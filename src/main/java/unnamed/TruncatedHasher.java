/*
 * Hashes a string's UTF-8 bytes with the digest supplied by the base and keeps the leading
 * bitLength bits. The constructor rounds the bit count up to whole bytes. hash holds the base's
 * lock for the whole computation and returns an empty array when no digest is available.
 */
package unnamed;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public final class TruncatedHasher extends DigestHasher {
    public final int bitLength;
    public final int byteLength;
    public MessageDigest digest;

    public TruncatedHasher(int bitsCount) {
        // For example, 12 bits gives 12 >> 3 = 1 byte plus one for the 4 leftover bits, so
        // byteLength is 2; 16 bits gives exactly 2.
        int bytesNeeded = bitsCount >> 3;
        if ((bitsCount & 0x7) > 0) {
            bytesNeeded++;
        }
        this.byteLength = bytesNeeded;
        this.bitLength = bitsCount;
    }

    @Override
    public final byte[] hash(String builder) {
        synchronized (lock) {
            this.digest = getDigest();
            MessageDigest messageDigest = this.digest;
            if (messageDigest == null) {
                return new byte[0];
            }
            messageDigest.reset();
            this.digest.update(builder.getBytes(Charset.forName("UTF-8")));
            byte[] digest = this.digest.digest();
            int truncatedDigestLength = 0;
            int byteLenBit = this.byteLength;
            // A digest shorter than byteLength is copied whole and not padded.
            if (digest.length > byteLenBit) {
                truncatedDigestLength = byteLenBit;
            } else {
                truncatedDigestLength = digest.length;
            }
            byte[] truncatedDigest = new byte[truncatedDigestLength];
            System.arraycopy(digest, 0, truncatedDigest, 0, truncatedDigestLength);
            // check if we need to truncate
            if ((this.bitLength & 0x7) > 0) {
                // drop the surplus low bits of the last byte
                long ldigest = 0;
                // The kept bytes are packed big-endian into a long and shifted right by the
                // surplus. For example, 12 bits over bytes 0xAB 0xCD gives 0xABCD >>> 4 = 0xABC,
                // written back as 0x0A 0xBC, so the kept bits end right-aligned with zeros on top.
                for (int i = 0; i < truncatedDigestLength; i++) {
                    ldigest = ldigest << 8;
                    ldigest += (truncatedDigest[i] & 0xFF);
                }
                ldigest = ldigest >>> (8 - (this.bitLength & 0x7));
                for (int i = this.byteLength; --i >= 0;) {
                    truncatedDigest[i] = (byte) (ldigest & 0xFF);
                    ldigest = ldigest >>> 8;
                }
            }
            return truncatedDigest;
        }
    }
}
