/*
 * Immutable record of one key: its status, type name, output prefix type and numeric id, all set
 * once. The UNKNOWN constants take ordinal 0.
 */
package unnamed;

/**
 * One key of a KeyEntrySet.
 */
public final class KeyEntry {
    /** Key status; ENABLED, DISABLED and DESTROYED have the ordinals 1, 2 and 3. */
    public enum Status { UNKNOWN_STATUS, ENABLED, DISABLED, DESTROYED }

    /** How a key's output is prefixed. */
    public enum OutputPrefixType { UNKNOWN_PREFIX, TINK, LEGACY, RAW, CRUNCHY }

    public final Status status;
    public final String keyType;
    public final OutputPrefixType outputPrefixType;
    public final int keyId;

    public KeyEntry(Status status, String keyType, OutputPrefixType outputPrefixType, int keyId) {
        this.status = status;
        this.keyType = keyType;
        this.outputPrefixType = outputPrefixType;
        this.keyId = keyId;
    }
}
