// Stand-in for an obfuscated Google Mobile Ads internal type (play-services-ads, not served) that
// the SDK-internal files of unnamed/ name: a plain declaration of what they use; nothing runs it.
package com.google.android.gms.ads.internal.client;

import android.os.IBinder;

public final class zzdm {
    public static zzdn zzb(IBinder binder) {
        return null;
    }
}
