/*
 * Discards all bytes written, but still rejects a null array or an out-of-range offset and length.
 */
package unnamed;

import java.io.OutputStream;

public final class NullOutputStream extends OutputStream {
  @Override
  public void write(int b) {}

  @Override
  public void write(byte[] b) {
    b.getClass();
  }

  @Override
  public void write(byte[] b, int off, int len) {
    b.getClass();
    com.google.common.base.Preconditions.checkPositionIndexes(off, off + len, b.length);
  }

  @Override
  public String toString() {
    return "ByteStreams.nullOutputStream()";
  }
}
