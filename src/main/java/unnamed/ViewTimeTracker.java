/*
 * Timed task that reports a tracked view time. The constructor snapshots tracking.trackedTime into
 * lastValue, first setting it to -3 when it is -2 or lower and the view is gone. execute passes
 * that snapshot through the reflected static method and stores the result on the builder.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

public final class ViewTimeTracker extends TimedTask {
    /**
     * Stays 0 when tracking is null, and execute then does nothing.
     */
    public long lastValue = 0;
    public final ViewTracking tracking;

    public ViewTimeTracker(Context2 context, Callback callback, int atTime, ViewTracking tracking) {
        super(context, "1LUIVO6lhWmBJfHw9DMAIriIU/Yodc7yYpCjENKu6ENqSuhgH3MJrJCpj/jKq6Pa",
                "V8P78mWO+MxnWR283vMX+BSDXEvrm8XlQCYXMpvUe5w=", callback, atTime, 53);
        this.tracking = tracking;
        if (tracking != null) {
            // Mark the time as -3 once the tracked view is gone.
            if (tracking.trackedTime <= -2 && (tracking.viewReference == null || tracking.viewReference.get() == null)) {
                tracking.trackedTime = -3;
            }
            // The snapshot is taken once here, so execute never sees later changes to trackedTime.
            lastValue = tracking.trackedTime;
        }
    }

    @Override
    public final void execute() throws IllegalAccessException, InvocationTargetException {
        if (tracking != null) {
            // The method is invoked with a null receiver, so it must be static, and its result
            // must be a long.
            long result = (long) method.invoke(null, lastValue);
            com.google.android.gms.internal.ads.y2 builder = this.builder;
            // f runs on the builder before its A field is cast and given the result.
            builder.f();
            com.google.android.gms.internal.ads.O.Q((com.google.android.gms.internal.ads.O) builder.A, result);
        }
    }
}
