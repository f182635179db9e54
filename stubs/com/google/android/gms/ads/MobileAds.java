// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, not served): only the
// members the app calls. Ads never fill: every load reports NO_FILL, so the app's no-ad paths run.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    /**
     * Does nothing, whereas the SDK's call starts the SDK.
     */
    public static void initialize(Context context) {
    }

    /** Test devices matter only to a server that serves ads, and there is none. */
    public static void setRequestConfiguration(RequestConfiguration configuration) {
    }
}
