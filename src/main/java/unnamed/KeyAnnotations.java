/*
 * Wraps the given map in an unmodifiable view; later changes made to the source map still show
 * through it.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

/**
 * Annotations of a keyset, a read-only map of names to values.
 */
public final class KeyAnnotations {
    public static final KeyAnnotations EMPTY = new KeyAnnotations(Collections.emptyMap());
    public final Map<String, String> entries;

    public KeyAnnotations(Map<String, String> entries) {
        this.entries = Collections.unmodifiableMap(entries);
    }
}
