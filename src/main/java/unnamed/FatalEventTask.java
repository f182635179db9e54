/*
 * When run, this Callable logs an event through the controller's k member with a bundle holding
 * fatal set to 1 and the captured timestamp. It returns null, so a submitter learns only
 * completion or failure.
 */
package unnamed;

import android.os.Bundle;

import java.util.concurrent.Callable;

public final class FatalEventTask implements Callable<Object> {
    public final com.google.firebase.crashlytics.internal.common.c controller;
    public final long timestamp;

    public FatalEventTask(com.google.firebase.crashlytics.internal.common.c controller, long timestamp) {
        this.controller = controller;
        this.timestamp = timestamp;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        Bundle bundle = new Bundle();
        bundle.putInt("fatal", 1);
        bundle.putLong("timestamp", this.timestamp);
        this.controller.k.logEvent("", bundle);
        return null;
    }
}
