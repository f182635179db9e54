// Stand-in: an obfuscated argument-check helper of the SDKs, named by SDK-internal files of unnamed/: a
// plain declaration; nothing runs it.
package unnamed;

public final class Checks {
    /**
     * Empty here, so null passes without a NullPointerException, where the SDKs' check throws on
     * null.
     */
    public static void checkNotNull(Object value) {
    }

    public static void checkArgument(boolean expression) {
    }
}
