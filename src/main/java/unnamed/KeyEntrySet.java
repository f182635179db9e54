/*
 * Groups a keyset's entries under map keys of any type, together with the annotations and the
 * primary entry. The references are stored as given.
 */
package unnamed;

import java.util.List;
import java.util.Map;

/**
 * The keys of a keyset grouped by their output prefix, with the primary key and the annotations.
 */
public final class KeyEntrySet {
    public final KeyAnnotations annotations;
    public final Map<Object, List<KeyEntry>> entries;
    public final KeyEntry primary;

    public KeyEntrySet(KeyAnnotations annotations, Map<Object, List<KeyEntry>> entries, KeyEntry primary) {
        this.annotations = annotations;
        this.entries = entries;
        this.primary = primary;
    }
}
