// Stand-in: an obfuscated Google Mobile Ads internal named by unnamed.CallbackBridge and the SDK-internal
// files of unnamed/: the SDK's logger.
package com.google.android.gms.ads.internal.util.client;

import android.util.Log;

public final class zzm {
    public static void zze(String message) {
        Log.e("Ads", message);
    }

    /** A warning of unnamed.LiteAdLoaderStub, which nothing runs. */
    public static void zzg(String message) {
    }

    public static void zzh(String message, Throwable th) {
        Log.w("Ads", message, th);
    }
}
