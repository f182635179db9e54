/*
 * Config flag stored and cached under a fixed performance key, with a static field for one shared
 * instance.
 */
package unnamed;

public final class ForegroundCountTrace extends ConfigFlag {
    public static ForegroundCountTrace instance;

    @Override
    public final String getCacheKey() {
        return "com.google.firebase.perf.TraceEventCountForeground";
    }
}
