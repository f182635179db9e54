/*
 * Throwable that reports a failure to finish a future and carries an int kind code; the
 * no-argument form uses a fixed message and kind 3.
 */
package unnamed;

public final class FutureFailureException extends Throwable {

    public final int kind;

    public FutureFailureException() {
        super("Failure occurred while trying to finish a future.");
        // Kind 3 lands in the default branch of fillInStackTrace.
        kind = 3;
    }

    public FutureFailureException(String error, int kind) {
        super(error);
        this.kind = kind;
    }

    // Skips capturing a stack trace.
    @Override
    public final Throwable fillInStackTrace() {
        // Throwable's constructor calls fillInStackTrace before kind is assigned, so that first
        // call sees kind 0. Every branch returns this without calling super, so no stack trace is
        // ever recorded.
        switch (kind) {
            case 0:
                synchronized (this) {
                    return this;
                }
            case 1:
                synchronized (this) {
                    return this;
                }
            case 2:
                synchronized (this) {
                    return this;
                }
            default:
                synchronized (this) {
                    return this;
                }
        }
    }
}
