/*
 * Gives an initial capacity: the exact size for a Collection, and 10 for any other Iterable.
 */
package unnamed;

import java.util.Collection;

/**
 * Capacity hints for lists built from an Iterable.
 */
public final class CollectionUtils {

    /**
     * The size of a Collection, else 10.
     */
    public static int sizeOrDefault(Iterable iterable) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : 10;
    }
}
