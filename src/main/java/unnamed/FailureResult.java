/*
 * Wraps a Throwable so it can travel where a result value is expected and be told apart by its
 * type. Equality, hashing and text all come from the wrapped exception.
 */
package unnamed;

import java.io.Serializable;

/**
 * A failed result: holds the exception that a continuation is resumed with.
 */
public final class FailureResult implements Serializable {
    public final Throwable exception;

    public FailureResult(Throwable exception) {
        this.exception = exception;
    }

    @Override
    public boolean equals(Object other) {
        // Two failures are equal only when their exceptions are equal, by the exception's own
        // equals.
        return other instanceof FailureResult && exception.equals(((FailureResult) other).exception);
    }

    @Override
    public int hashCode() {
        return exception.hashCode();
    }

    @Override
    public String toString() {
        return "Failure(" + exception + ")";
    }
}
