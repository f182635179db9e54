/*
 * An error for an unreadable update message that carries an int code beside the message and the
 * cause it passes to ConfigUpdateError.
 */
package unnamed;

/**
 * A config update message that could not be read; code tells what failed.
 */
public final class ConfigParseError extends ConfigUpdateError {
    public final int code;

    public ConfigParseError(int code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }
}
