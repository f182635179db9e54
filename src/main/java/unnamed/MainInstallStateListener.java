/*
 * Watches in-app update progress and asks the main screen to show its install prompt once the
 * download has finished.
 */
package unnamed;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;
import com.obrora.colorwidgets.ioswidget.Activity.MainActivity;

/**
 * Offers to install a downloaded update (the main screen's snackbar).
 */
public final class MainInstallStateListener implements InstallStateUpdatedListener {
    public final MainActivity activity;

    public MainInstallStateListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStateUpdate(InstallState state) {
        // Only DOWNLOADED acts and other statuses pass silently; each DOWNLOADED report shows the
        // snackbar again.
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            activity.showUpdateSnackbar();
        }
    }
}
