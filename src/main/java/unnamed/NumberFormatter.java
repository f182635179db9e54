/*
 * Plain concatenation: formatWithPrefix(-3, "#") gives "#-3", and a null prefix prints as "null".
 */
package unnamed;

/**
 * Number text of the renderers.
 */
public final class NumberFormatter {

    /**
     * The value written after the prefix, e.g. 12 and "" give "12".
     */
    public static String formatWithPrefix(long value, String prefix) {
        return prefix + value;
    }
}
