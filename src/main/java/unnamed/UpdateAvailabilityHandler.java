/*
 * Starts the store's flexible in-app update flow from an AppUpdateInfo, hosted by the MainActivity
 * given at construction and driven through that activity's appUpdateManager.
 */
package unnamed;

import android.content.IntentSender;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.obrora.colorwidgets.ioswidget.Activity.MainActivity;

/**
 * When the store offers an update that may be downloaded in the background, the flexible update
 * flow starts; MainInstallStateListener offers the install once it is downloaded.
 */
public final class UpdateAvailabilityHandler {
    public final MainActivity activity;

    public UpdateAvailabilityHandler(MainActivity activity) {
        this.activity = activity;
    }

    public final void onUpdateInfo(AppUpdateInfo info) {
        // Both checks are needed: an update can be available while the flexible type is not
        // allowed, and then nothing starts.
        if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
            try {
                // The flow's result comes back to the activity under request code 1001.
                activity.appUpdateManager.startUpdateFlowForResult(info, AppUpdateType.FLEXIBLE, activity, 1001);
            } catch (IntentSender.SendIntentException e) {
                e.getMessage();
            }
        }
    }
}
