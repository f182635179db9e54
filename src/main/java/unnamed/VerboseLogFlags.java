/*
 * Declares one boolean ad flag for verbose logging whose default value is false.
 */
package unnamed;

public abstract class VerboseLogFlags {
    public static final AdFlag VERBOSE_ENABLED = AdFlag.booleanFlag("gads:log:verbose_enabled", false);
}
