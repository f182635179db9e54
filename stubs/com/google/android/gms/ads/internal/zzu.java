// Stand-in for an obfuscated Google Mobile Ads internal type (play-services-ads, not served) that
// unnamed.ConfigUpdateHandler, unnamed.CallbackBridge and the SDK-internal files of unnamed/ call: only
// those members (the latter plain: nothing runs them).
package com.google.android.gms.ads.internal;

import com.google.android.gms.ads.internal.util.zzt;
import com.google.android.gms.common.util.Clock;

public final class zzu {
    private static final zzu instance = new zzu();

    /** Checks that the ads SDK may create a web view here (always, in this stand-in). */
    public static void zzz() {
    }

    /** The SDK's error reporter. */
    public static zzu zzo() {
        return instance;
    }

    /** Reports an error of the named SDK task; nothing is sent anywhere. */
    public void h(String task, Throwable error) {
    }

    /** The SDK's utilities. */
    public static zzt zzp() {
        return null;
    }

    /** The ad overlay opener. */
    public static void zzi() {
    }

    /** The SDK's clock. */
    public static Clock zzB() {
        return null;
    }
}
