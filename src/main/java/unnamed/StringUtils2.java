package unnamed;

/**
 * Null-safe text checks of the list screens.
 */
public final class StringUtils2 {

    /**
     * True when both are null or both hold the same characters.
     */
    public static boolean isSameText(String first, String second) {
        return first == null ? second == null : first.equals(second);
    }

    /**
     * True when text holds query; a null on either side never matches.
     */
    public static boolean contains(String text, String query) {
        return text != null && query != null && text.contains(query);
    }
}
