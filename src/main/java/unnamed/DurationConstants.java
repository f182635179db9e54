/*
 * Holds one mutable static int shared across the whole process; this class never assigns it.
 */
package unnamed;

/**
 * Read when a duration is encoded, before its value is used.
 */
public final class DurationConstants {
    public static int value;
}
