/*
 * Holds the request options a config fetch uses; they are set once in the constructor and never
 * replaced.
 */
package unnamed;

/**
 * Fetches configs with the given options (ConfigUpdateHandler kind 8).
 */
public final class ConfigFetchClient {
    public final ConfigRequestOptions options;

    public ConfigFetchClient(ConfigRequestOptions options) {
        this.options = options;
    }
}
