/*
 * Immutable record of key, integer type, label and tag set; the constructor takes key before type.
 */
package unnamed;

import java.util.Set;

public final class LookupEntry {
    public final int type;
    public final String key;
    public final String label;
    public final Set tags;

    public LookupEntry(String key, int type, String label, Set tags) {
        this.type = type;
        this.key = key;
        this.label = label;
        this.tags = tags;
    }
}
