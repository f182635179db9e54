/*
 * A checked exception for real-time update failures, built from a message alone, from a message
 * and a cause, or from a message and an int code.
 */
package unnamed;

/**
 * A failure of the real-time config updates, told to each update listener.
 */
public class ConfigUpdateError extends Exception {
    public ConfigUpdateError(String message) {
        super(message);
    }

    public ConfigUpdateError(String message, Throwable cause) {
        super(message, cause);
    }

    /** Plain: the coded form that StringIntEntry (a Firebase internal that nothing builds) names. */
    public ConfigUpdateError(String message, int code) {
        super(message);
    }
}
