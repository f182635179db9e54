// Stand-in: an obfuscated Google Mobile Ads internal named by unnamed.CallbackBridge: the SDK's logger.
package com.google.android.gms.ads.internal.util.client;

import android.util.Log;

public final class zzm {
    public static void zze(String message) {
        Log.e("Ads", message);
    }

    public static void zzh(String message, Throwable th) {
        Log.w("Ads", message, th);
    }
}
