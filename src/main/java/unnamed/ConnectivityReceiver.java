/*
 * A broadcast receiver that, on each broadcast, starts the Firebase setup of the given application
 * when the device is online and the config-loaded flag is still false.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.obrora.colorwidgets.ioswidget.GoogleAds.application.MyApplication;

/**
 * Registered when the app starts offline: once the network is back and the remote config has not
 * been loaded yet, it is fetched (MyApplication.initFirebase).
 */
public final class ConnectivityReceiver extends BroadcastReceiver {
    public final int kind;
    public final MyApplication application;

    public ConnectivityReceiver(int kind, MyApplication application) {
        this.kind = kind;
        this.application = application;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Both checks run on every broadcast: while offline, or once AdConfig.remoteConfigLoaded
        // is true, a broadcast does nothing.
        if (AdConfig.isNetworkConnected(context) && !AdConfig.remoteConfigLoaded) {
            MyApplication.initFirebase(application);
        }
    }
}
