// Stand-in for an obfuscated Google Mobile Ads internal type (play-services-ads, not served) that
// the SDK-internal files of unnamed/ name: a plain declaration of what they use; nothing runs it.
package com.google.android.gms.ads.internal.util.client;

import android.content.Context;
import com.google.android.gms.ads.internal.client.zzab;

/** Loads remote creators. */
public final class zzq {
    public static Object zzb(Context context, String className, zzab creator) throws zzp {
        return null;
    }
}
