/*
 * Caches the processor count in a static constant.
 */
package unnamed;

/**
 * System values read once before system properties are consulted.
 */
public final class SystemPropsHolder {
    /**
     * Read once, when the class is initialized, so later changes in the processor count are not
     * seen.
     */
    public static final int AVAILABLE_PROCESSORS = Runtime.getRuntime().availableProcessors();
}
