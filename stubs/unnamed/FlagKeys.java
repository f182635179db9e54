// Stand-in: the Google Mobile Ads flags CallbackBridge reads (no remote flags: zzba serves the defaults), and,
// plain and unset, those the SDK-internal files of unnamed/ name (nothing runs them).
package unnamed;

import android.content.Context;

public final class FlagKeys {
    /** Retry the signal webview start after a failure. */
    public static final JsonConfigValue Q8 = new JsonConfigValue(1, Boolean.TRUE, Boolean.TRUE, "signal_init_retry");
    /** How many times it is retried. */
    public static final JsonConfigValue R8 = new JsonConfigValue("signal_init_retry_limit", 3, 3, 1);
    /** Keep overlay event strings out of the overlay. */
    public static final JsonConfigValue Ea = new JsonConfigValue(1, Boolean.FALSE, Boolean.FALSE, "overlay_event_string_disabled");

    public static JsonConfigValue OUT_OF_CONTEXT_TESTER;
    public static JsonConfigValue SIGNAL_TIMEOUT;

    /** Loads the flags for the context. */
    public static void initialize(Context context) {
    }
}
