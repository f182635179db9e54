/*
 * Chooses the splash's next step by kind: either start a remote-config fetch or navigate straight
 * away.
 */
package unnamed;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.obrora.colorwidgets.ioswidget.Activity.SplashActivity;

/**
 * The splash's next step. Kind 2 (ads on) fetches the remote config; MultiModeAdapter kind 0 then
 * stores the ad ids and loads the app-open ad. Every other kind moves on at once.
 */
public final class SplashRunnable implements Runnable {
    public final SplashActivity activity;
    public final int kind;

    public SplashRunnable(SplashActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 2:
                FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
                activity.adManager = remoteConfig;
                // fetchAndActivate fetches and activates in one task, and the listener runs on
                // success or failure. Because it is registered with the activity, the Tasks API
                // drops it if the activity stops first.
                remoteConfig.fetchAndActivate().addOnCompleteListener(activity, new MultiModeAdapter(0, activity));
                break;
            // Every kind but 2, unknown ones included, navigates at once.
            default:
                activity.navigateNext();
                break;
        }
    }
}
