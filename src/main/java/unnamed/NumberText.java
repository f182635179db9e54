/*
 * Plain concatenation: withSuffix(-5, "%") gives "-5%", and a null suffix prints as "null".
 */
package unnamed;

/**
 * Number text for the renderers.
 */
public final class NumberText {

    /**
     * The number in decimal followed by the suffix: withSuffix(7, "") gives "7".
     */
    public static String withSuffix(int number, String suffix) {
        return number + suffix;
    }
}
