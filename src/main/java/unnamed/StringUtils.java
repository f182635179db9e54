/*
 * Gathers static helpers with no shared state: integer scaling, string joins, a null check and
 * null-tolerant text comparisons.
 */
package unnamed;

/**
 * Small arithmetic and text helpers of the renderers, and null-safe text checks of the list screens.
 */
public final class StringUtils {

    /**
     * base plus size scaled by numerator/denominator, e.g. the baseline of a label drawn 4/3 of its
     * size below a box (integer arithmetic).
     */
    public static int layoutOffset(int size, int numerator, int denominator, int base) {
        // Multiplies before dividing to keep precision, and the division truncates: size 10, 4/3,
        // base 5 gives 40/3 = 13, plus 5 is 18. A large size times the numerator can overflow int.
        return size * numerator / denominator + base;
    }

    /** a followed by b, e.g. ".temp" and ".json" give ".temp.json". */
    public static String join(String a, String b) {
        return a + b;
    }

    /** A builder holding the parts one after another, for more to be appended. */
    public static StringBuilder appendAll(String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            // StringBuilder appends a null part as the text null, while a null array itself throws
            // NullPointerException.
            sb.append(part);
        }
        return sb;
    }

    /** Throws NullPointerException for a null value. */
    public static void checkValue(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    /** The parts one after another. */
    public static String concat(String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    /**
     * True when both are null or both hold the same characters.
     */
    public static boolean isSameText(String first, String second) {
        // The comparison is case-sensitive, so Abc and abc differ.
        return first == null ? second == null : first.equals(second);
    }

    /**
     * True when text holds query; a null on either side never matches.
     */
    public static boolean contains(String text, String query) {
        // An empty query matches any non-null text, because every string contains the empty
        // string.
        return text != null && query != null && text.contains(query);
    }
}
