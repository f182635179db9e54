/*
 * Config flag whose one override supplies the fixed key under which its cached value is stored.
 */
package unnamed;

public final class TraceSamplingRateConfig extends ConfigFlag {
    public static TraceSamplingRateConfig instance;

    @Override
    public final String cacheKey() {
        return "com.google.firebase.perf.TraceSamplingRate";
    }
}
