// Stand-in: an obfuscated string helper of the SDKs, named by SDK-internal files of unnamed/: a plain
// declaration; nothing runs it.
package unnamed;

public final class StringHelper {
    public static String concat(String... parts) {
        return null;
    }

    public static String concat(String text, int value) {
        return null;
    }
}
