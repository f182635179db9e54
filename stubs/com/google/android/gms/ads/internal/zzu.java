// Stand-in for an obfuscated Google Mobile Ads internal type (play-services-ads, not served) that
// unnamed.ConfigUpdateHandler and unnamed.CallbackBridge call: only those members.
package com.google.android.gms.ads.internal;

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
}
