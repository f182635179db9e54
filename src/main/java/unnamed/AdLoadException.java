/*
 * Checked exception that AdLoadFuture.fail sets as the future's failure.
 */
package unnamed;

/**
 * An ad web view could not be created.
 */
public final class AdLoadException extends Exception {
    public AdLoadException(String message) {
        super(message);
    }
}
