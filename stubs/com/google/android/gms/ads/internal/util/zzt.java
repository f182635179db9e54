// Stand-in for an obfuscated Google Mobile Ads internal type (play-services-ads, not served) that
// the SDK-internal files of unnamed/ name: a plain declaration of what they use; nothing runs it.
package com.google.android.gms.ads.internal.util;

import android.content.Context;

/** The SDK's utilities. */
public class zzt {
    public String zzc(Context context, String version) {
        return null;
    }
}
