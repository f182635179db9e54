/*
 * Meant for a background thread. It initializes Mobile Ads with the given context, then sets a
 * request configuration whose test device list applies to requests made afterward; kind is only
 * stored.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;

import java.util.List;

/**
 * Starts the ads SDK off the main thread, with the listed test device ids.
 */
public final class PreloadTask implements Runnable {
    public final int kind;
    public final Context context;
    public final List<String> testDeviceIds;

    public PreloadTask(int kind, Context context, List<String> testDeviceIds) {
        this.kind = kind;
        this.context = context;
        this.testDeviceIds = testDeviceIds;
    }

    @Override
    public final void run() {
        MobileAds.initialize(context);
        MobileAds.setRequestConfiguration(new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build());
    }
}
