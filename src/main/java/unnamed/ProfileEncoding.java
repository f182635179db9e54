/*
 * Static helpers for a binary format in which every integer is little-endian and unsigned. Reads
 * either return exactly the bytes asked for or throw IllegalStateException. readCompressed and
 * compress are the inflate and deflate sides of the same block encoding.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.Inflater;

/**
 * Reads and writes the profile files' fields: unsigned little-endian integers of 1 to 8 bytes,
 * raw byte runs, and zlib-compressed blocks.
 */
public final class ProfileEncoding {

    /**
     * The lowest byte comes first, so bytes 0x34 0x12 with numberOfBytes 2 give 0x1234, which is
     * 4660. Up to 8 bytes fit, but with 8 the top bit lands in the long's sign.
     */
    public static long readUInt(InputStream stream, int numberOfBytes) throws IOException {
        byte[] buffer = read(stream, numberOfBytes);
        long value = 0;
        for (int i = 0; i < numberOfBytes; i++) {
            // Without the & 0xFF, a byte like 0xFF would sign-extend to -1 and set every higher
            // bit.
            value |= (long) (buffer[i] & 0xFF) << (i * 8);
        }
        return value;
    }

    /**
     * Exactly length bytes; a stream that ends first throws.
     */
    public static byte[] read(InputStream stream, int length) throws IOException {
        byte[] buffer = new byte[length];
        int offset = 0;
        while (offset < length) {
            // read may return fewer bytes than asked, so the loop keeps filling from offset; -1
            // means the stream ended early.
            int count = stream.read(buffer, offset, length - offset);
            if (count < 0) {
                throw new IllegalStateException("Not enough bytes to read: " + length);
            }
            offset += count;
        }
        return buffer;
    }

    /**
     * Inflates a block stored as compressedSize bytes; the result must be uncompressedSize bytes.
     */
    public static byte[] readCompressed(InputStream stream, int compressedSize, int uncompressedSize) throws IOException {
        Inflater inflater = new Inflater();
        try {
            inflater.setInput(read(stream, compressedSize));
            byte[] result = new byte[uncompressedSize];
            int total = 0;
            while (!inflater.finished() && total < uncompressedSize) {
                int count = inflater.inflate(result, total, uncompressedSize - total);
                // Zero output while the inflater wants more input or a dictionary means it can't
                // progress. The loop stops, and the size check below reports the failure.
                if (count == 0 && (inflater.needsInput() || inflater.needsDictionary())) {
                    break;
                }
                total += count;
            }
            // Both conditions matter: a short block fails on total, and data left past
            // uncompressedSize fails on finished.
            if (total != uncompressedSize || !inflater.finished()) {
                throw new IllegalStateException("Inflated " + total + " bytes, expected " + uncompressedSize);
            }
            return result;
        } catch (DataFormatException e) {
            throw new IllegalStateException(e.getMessage(), e);
        } finally {
            // end frees the inflater's native memory on every path, including the ones that throw.
            inflater.end();
        }
    }

    public static void writeUInt(OutputStream stream, long value, int numberOfBytes) throws IOException {
        byte[] buffer = new byte[numberOfBytes];
        for (int i = 0; i < numberOfBytes; i++) {
            // Only the low numberOfBytes bytes are kept, so writeUInt16 of 70000 writes 0x70 0x11,
            // which reads back as 4464.
            buffer[i] = (byte) (value >> (i * 8));
        }
        stream.write(buffer);
    }

    public static void writeUInt16(OutputStream stream, int value) throws IOException {
        writeUInt(stream, value, 2);
    }

    public static byte[] compress(byte[] data) throws IOException {
        Deflater deflater = new Deflater(Deflater.BEST_SPEED);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            deflater.setInput(data);
            // finish marks the input complete, so deflate flushes everything and finished
            // eventually turns true, which ends the loop.
            deflater.finish();
            byte[] buffer = new byte[4096];
            while (!deflater.finished()) {
                out.write(buffer, 0, deflater.deflate(buffer));
            }
        } finally {
            deflater.end();
        }
        return out.toByteArray();
    }
}
