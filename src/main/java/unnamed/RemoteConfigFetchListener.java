package unnamed;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.perf.config.RemoteConfigManager;

/**
 * Receives the outcome of a task and passes it to RemoteConfigManager's static handlers: failures
 * go to a with the exception, success goes to b with the result.
 */
public final class RemoteConfigFetchListener implements OnSuccessListener, OnFailureListener {
    public final RemoteConfigManager configManager;

    public RemoteConfigFetchListener(RemoteConfigManager configManager) {
        this.configManager = configManager;
    }

    public final void onFailure(Exception exception) {
        RemoteConfigManager.a(this.configManager, exception);
    }

    public final void onSuccess(Object obj) {
        // The success result is cast to Boolean, so any other non-null type throws a
        // ClassCastException.
        RemoteConfigManager.b(this.configManager, (Boolean) obj);
    }
}
