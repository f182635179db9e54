/*
 * Wraps one of four calls to the zzdd measurement service, chosen by taskType, and for types 0 and
 * 1 answers the listener with zza(null) on cancel. The constructors fill the same generic fields
 * with different meanings. Types 0 and 1 carry a payload and a listener for a MeasurementSource
 * owner. Type 2 carries a saved-state Bundle plus the Activity in callback, and type 3 carries the
 * Activity in payload plus a listener in callback, both with a MeasurementHost owner. run casts
 * each field back according to its type, so a type must be paired with the constructor that stores
 * matching objects.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.zzdd;

public final class MeasurementTask extends AbstractOwnedTask {
    /**
     * The first constructor fixes this at 3 and the second at 2, while the third takes the
     * caller's value. run treats any value other than 0, 1 and 2 as 3.
     */
    public final int taskType;
    public final Object payload;
    public final Object callback;
    public final Object owner;

    public MeasurementTask(MeasurementHost host, Activity activity, ConditionalUserPropertyListener listener) {
        // Both host constructors pass the host's appMeasurement to the parent with true. The owner
        // field keeps the host itself, and run reaches appMeasurement.service through it.
        super(host.appMeasurement, true);
        this.taskType = 3;
        this.payload = activity;
        this.callback = listener;
        this.owner = host;
    }

    public MeasurementTask(MeasurementHost host, Bundle savedInstanceState, Activity callback) {
        super(host.appMeasurement, true);
        this.taskType = 2;
        this.payload = savedInstanceState;
        this.callback = callback;
        this.owner = host;
    }

    public MeasurementTask(MeasurementSource source, Object payload, ConditionalUserPropertyListener callback, int taskType) {
        super(source, true);
        this.taskType = taskType;
        this.payload = payload;
        this.callback = callback;
        this.owner = source;
    }

    @Override
    public final void run() throws RemoteException {
        Bundle bundle;
        switch (this.taskType) {
            case 0:
                MeasurementSource source = (MeasurementSource) this.owner;
                zzdd service = source.service;
                NullChecks.checkNotNull(service);
                service.getMaxUserProperties((String) this.payload, (ConditionalUserPropertyListener) this.callback);
                return;
            case 1:
                MeasurementSource source2 = (MeasurementSource) this.owner;
                zzdd service2 = source2.service;
                NullChecks.checkNotNull(service2);
                // appId is inherited from AbstractOwnedTask, not set by any constructor here.
                service2.performAction((Bundle) this.payload, (ConditionalUserPropertyListener) this.callback, this.appId);
                return;
            case 2:
                // Only the screen_service entry of the saved state is forwarded, and only when it
                // is a Bundle; all other keys are dropped. A null saved state gives null, while a
                // non-null one without that entry gives an empty Bundle.
                if (((Bundle) this.payload) != null) {
                    bundle = new Bundle();
                    if (((Bundle) this.payload).containsKey("com.google.app_measurement.screen_service")) {
                        Object serviceBundle = ((Bundle) this.payload).get("com.google.app_measurement.screen_service");
                        if (serviceBundle instanceof Bundle) {
                            bundle.putBundle("com.google.app_measurement.screen_service", (Bundle) serviceBundle);
                        }
                    }
                } else {
                    bundle = null;
                }
                MeasurementHost host = (MeasurementHost) this.owner;
                zzdd service3 = host.appMeasurement.service;
                NullChecks.checkNotNull(service3);
                Activity activity1 = (Activity) this.callback;
                // sessionId is inherited from AbstractOwnedTask. The activity reaches the service
                // inside an ActivityWrapper.
                service3.onActivityCreated(new ActivityWrapper(activity1), bundle, this.sessionId);
                return;
            // Type 3, and any unmatched type, calls onActivitySaveInstanceState and reads the
            // Activity from payload rather than from callback as type 2 does.
            default:
                MeasurementHost host2 = (MeasurementHost) this.owner;
                zzdd service4 = host2.appMeasurement.service;
                NullChecks.checkNotNull(service4);
                Activity activity2 = (Activity) this.payload;
                service4.onActivitySaveInstanceState(new ActivityWrapper(activity2), (ConditionalUserPropertyListener) this.callback, this.sessionId);
                return;
        }
    }

    /**
     * Only types 0 and 1 answer their listener. Type 3 also holds a listener but gets no call
     * here, and type 2 holds none.
     */
    @Override
    public final void cancel() {
        switch (this.taskType) {
            case 0:
                ((ConditionalUserPropertyListener) this.callback).zza(null);
                return;
            case 1:
                ((ConditionalUserPropertyListener) this.callback).zza(null);
                return;
            default:
                return;
        }
    }
}
