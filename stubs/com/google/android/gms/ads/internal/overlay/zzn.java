// Stand-in for an obfuscated Google Mobile Ads internal type (play-services-ads, not served) that
// the SDK-internal files of unnamed/ name: a plain declaration of what they use; nothing runs it.
package com.google.android.gms.ads.internal.overlay;

import android.content.Context;

/** Opens ad overlays. */
public final class zzn {
    public static void zza(Context context, AdOverlayInfoParcel overlay, boolean newTask) {
    }
}
