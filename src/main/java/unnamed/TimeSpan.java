/*
 * Immutable triple that pairs a MediaPeriodSource with start and end times; nothing here checks
 * that start comes before end.
 */
package unnamed;

public final class TimeSpan {
    public final MediaPeriodSource source;
    public final long startUs;
    public final long endUs;

    public TimeSpan(MediaPeriodSource source, long startUs, long endUs) {
        this.source = source;
        this.startUs = startUs;
        this.endUs = endUs;
    }
}
