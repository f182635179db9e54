/*
 * Immutable description of one key: its state, id, type and prefix string, all set once in the
 * constructor.
 */
package unnamed;

/**
 * What a monitored keyset tells about one key.
 */
public final class KeyInfoEntry {
    public final KeyState state;
    public final int keyId;
    public final String keyType;
    public final String keyPrefix;

    public KeyInfoEntry(KeyState state, int keyId, String keyType, String keyPrefix) {
        this.state = state;
        this.keyId = keyId;
        this.keyType = keyType;
        this.keyPrefix = keyPrefix;
    }
}
