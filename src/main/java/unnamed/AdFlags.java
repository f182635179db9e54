/*
 * Process-wide switch for whether AdMob ads are on; it starts false.
 */
package unnamed;

public final class AdFlags {
    public static boolean admobEnabled;
}
