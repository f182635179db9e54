/*
 * Checked exception, optionally wrapping a cause passed to the superclass.
 */
package unnamed;

public final class InternalException extends Exception {
    public InternalException(Throwable th) {
        super(th);
    }

    public InternalException() {
    }
}
