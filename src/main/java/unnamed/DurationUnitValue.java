/*
 * Pairs each unit with a TimeUnit so amounts convert through TimeUnit's methods. Because the
 * constants run by size, comparing ordinals compares unit sizes.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * Units of a duration, smallest first, each with the TimeUnit that converts it.
 */
public enum DurationUnitValue {
    NANOSECONDS(TimeUnit.NANOSECONDS),
    MICROSECONDS(TimeUnit.MICROSECONDS),
    MILLISECONDS(TimeUnit.MILLISECONDS),
    SECONDS(TimeUnit.SECONDS),
    MINUTES(TimeUnit.MINUTES),
    HOURS(TimeUnit.HOURS),
    DAYS(TimeUnit.DAYS);

    public final TimeUnit timeUnit;

    DurationUnitValue(TimeUnit timeUnit) {
        this.timeUnit = timeUnit;
    }
}
