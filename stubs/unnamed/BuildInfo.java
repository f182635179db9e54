// Stand-in: the build facts of the ExoPlayer copy bundled in Google Mobile Ads (obfuscated, not served),
// named by SDK-internal files of unnamed/: a plain declaration; nothing runs it.
package unnamed;

public final class BuildInfo {
    /** The device's SDK level. */
    public static int sdkInt;

    public static boolean areEqual(Object a, Object b) {
        // Always false here, even for the same object, where ExoPlayer's areEqual treats equal or
        // both-null arguments as equal.
        return false;
    }
}
