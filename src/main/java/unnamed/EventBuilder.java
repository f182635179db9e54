/*
 * Builder for a measurement event that writes the timestamp, origin and name onto the message
 * instance held in A. Each setter calls b() first and only then writes through a static setter on
 * y.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzlk;

public final class EventBuilder extends com.google.android.gms.internal.measurement.Y implements zzlk {
    public final void setTimestamp(long timestamp) {
        this.b();
        com.google.android.gms.internal.measurement.y.r(((com.google.android.gms.internal.measurement.y) this.A), timestamp);
    }

    public final void setOrigin(String origin) {
        this.b();
        com.google.android.gms.internal.measurement.y.t(((com.google.android.gms.internal.measurement.y) this.A), origin);
    }

    public final void setName(String name) {
        this.b();
        com.google.android.gms.internal.measurement.y.y(((com.google.android.gms.internal.measurement.y) this.A), name);
    }



    public EventBuilder(com.google.android.gms.internal.measurement.Z defaultInstance) {
        super(defaultInstance);
    }
}
