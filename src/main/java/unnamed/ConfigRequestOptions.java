/*
 * An immutable pair of project id and key, both fixed at construction; no check is made for null
 * or empty values.
 */
package unnamed;

/**
 * How a config client reaches its server: the project and its key.
 */
public final class ConfigRequestOptions {
    public final String projectId;
    public final String apiKey;

    public ConfigRequestOptions(String projectId, String apiKey) {
        this.projectId = projectId;
        this.apiKey = apiKey;
    }
}
