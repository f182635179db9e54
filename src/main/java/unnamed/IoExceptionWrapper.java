package unnamed;

import java.io.IOException;

/**
 * An unchecked wrapper for an IOException. The final field keeps the original, while
 * reportedException starts equal to it and can be replaced.
 */
public final class IoExceptionWrapper extends RuntimeException {
   public final IOException ioException;
   public IOException reportedException;

   public IoExceptionWrapper(IOException cause) {
      super(cause);
      this.ioException = cause;
      this.reportedException = cause;
   }
}
