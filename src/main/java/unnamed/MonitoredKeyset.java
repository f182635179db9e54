/*
 * Immutable record of three values stored as passed. entries is a raw List, so its element type
 * isn't checked, and primaryKeyId may be null.
 */
package unnamed;

import java.util.List;

/**
 * A keyset as monitoring sees it: its annotations, its keys and the primary key's id (or null).
 */
public final class MonitoredKeyset {
    public final KeyAnnotations annotations;
    public final List entries;
    public final Integer primaryKeyId;

    public MonitoredKeyset(KeyAnnotations annotations, List entries, Integer primaryKeyId) {
        this.annotations = annotations;
        this.entries = entries;
        this.primaryKeyId = primaryKeyId;
    }
}
