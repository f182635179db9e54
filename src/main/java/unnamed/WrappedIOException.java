package unnamed;

import java.io.IOException;

/**
 * Lets a failure of any type travel through IOException signatures with its cause kept.
 */
public final class WrappedIOException extends IOException {

  /**
   * @param message The detail message for this exception.
   * @param cause The cause of this exception.
   */
  public WrappedIOException(String message, Throwable cause) {
    super(message, cause);
  }
}
