/*
 * A ConfigUpdateError that carries only a message.
 */
package unnamed;

public final class ConfigError extends ConfigUpdateError {
    public ConfigError(String message) {
        super(message);
    }
}
