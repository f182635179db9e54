package unnamed;

/**
 * Text joins for messages.
 */
public final class LayoutHelper {

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
