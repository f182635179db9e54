/*
 * Declares one ad flag, gads:paw_cache:enabled, defaulting to false.
 */
package unnamed;

public abstract class PawCacheFlags {
    public static final AdFlag pawCacheEnabled = AdFlag.define("gads:paw_cache:enabled", false);
}
