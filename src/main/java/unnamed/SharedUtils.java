/*
 * Converts a section type id to its table value by subtracting one, so 1 gives 0 and 4 gives 3.
 */
package unnamed;

/**
 * Section type ids are numbered from 1; the value written to the section table counts from 0.
 */
public final class SharedUtils {

    public static long sectionTypeValue(int id) {
        return id - 1;
    }
}
