/*
 * Task run against a MeasurementHost's measurement service, where mode picks the call. Mode 0
 * fetches conditional user properties into a listener, mode 1 clears one property using a Bundle,
 * and any other mode sets the current screen for an Activity. Because argument is cast according
 * to mode, its runtime type must match the mode chosen. The four-argument constructor always uses
 * mode 2, the screen case.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;

public final class ConditionalUserPropertyTask extends AbstractOwnedTask {
    public final int mode;
    public final Object argument;
    public final String name;
    public final String origin;
    public final MeasurementHost owner;

    @Override
    public final void cancel() {
        switch (mode) {
            case 0:
                ((ConditionalUserPropertyListener) argument).zza(null);
                break;
            default:
                break;
        }
    }



    @Override
    public final void execute() throws RemoteException {
        switch (mode) {
            case 0:
                // Each branch checks that the host's service is present before calling it.
                NullChecks.checkNotNull(this.owner.measurementService);
                this.owner.measurementService.getConditionalUserProperties(this.name, this.origin, (ConditionalUserPropertyListener) this.argument);
                break;
            case 1:
                NullChecks.checkNotNull(this.owner.measurementService);
                this.owner.measurementService.clearConditionalUserProperty(this.name, this.origin, (Bundle) this.argument);
                break;
            default:
                NullChecks.checkNotNull(this.owner.measurementService);
                // The timestamp comes from the base task, not from this class.
                this.owner.measurementService.setCurrentScreen(new ActivityWrapper((Activity) this.argument), this.name, this.origin, this.timestamp);
                break;
        }
    }



    public ConditionalUserPropertyTask(MeasurementHost owner, String name, String origin, Object argument, int mode) {
        super(owner, true);
        this.mode = mode;
        this.name = name;
        this.origin = origin;
        this.argument = argument;
        this.owner = owner;
    }
    public ConditionalUserPropertyTask(MeasurementHost owner, Activity activity, String name, String origin) {
        super(owner, true);
        this.mode = 2;
        this.argument = activity;
        this.name = name;
        this.origin = origin;
        this.owner = owner;
    }

}
