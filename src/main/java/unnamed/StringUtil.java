/*
 * Appends a suffix to an int, so 57 with a null suffix gives 57null.
 */
package unnamed;

public final class StringUtil {

    /**
     * The number followed by the suffix, e.g. 57 and "%" give "57%".
     */
    public static String concat(int number, String suffix) {
        return number + suffix;
    }
}
