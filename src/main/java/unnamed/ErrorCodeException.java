/*
 * An IOException that wraps an ErrorCause and always reports error code 6001.
 */
package unnamed;

import java.io.IOException;

public final class ErrorCodeException extends IOException {
    public final int errorCode = 6001;

    public ErrorCodeException(ErrorCause cause) {
        super(cause);
    }

}
