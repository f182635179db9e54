/*
 * Supplies a fixed capacity of 512 from a static method marked not to be inlined.
 */
package unnamed;

import androidx.annotation.DoNotInline;

public abstract class BufferConstants {
  @DoNotInline
  public static int getCapacity() {
    return 512;
  }
}
