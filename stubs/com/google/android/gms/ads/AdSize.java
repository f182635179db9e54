// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, not served): only the
// members the app calls. Ads never fill: every load reports NO_FILL, so the app's no-ad paths run.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {
    /**
     * Only height is kept; the SDK's AdSize also reports width.
     */
    private final int height;

    private AdSize(int height) {
        this.height = height;
    }

    /** An anchored banner of the given width (dp): 50 dp high, 90 dp from 728 dp wide. */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize(width >= 728 ? 90 : 50);
    }

    public int getHeight() {
        return height;
    }
}
