package unnamed;

/**
 * Flags which turn on and off debug logging and webview intercepting.
 */
public abstract class DebugLogFlags {
    /**
     * Flags are looked up by these exact key strings, so renaming a key changes which setting is
     * read.
     */
    public static final BooleanFlag debugLoggingEnabled =
            BooleanFlag.create("gads:debug_logging_feature:enable", true);

    public static final BooleanFlag debugLoggingInterceptWebView =
            BooleanFlag.create("gads:debug_logging_feature:intercept_web_view", true);

}
