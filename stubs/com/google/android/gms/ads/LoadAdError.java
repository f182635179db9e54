// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, not served): only the
// members the app calls. Ads never fill: every load reports NO_FILL, so the app's no-ad paths run.
package com.google.android.gms.ads;

/**
 * Holds no code or message, unlike the SDK's LoadAdError.
 */
public final class LoadAdError {
    private LoadAdError() {
    }

    /** The error every load gets (no fill): the stand-in has no ad to serve. */
    public static LoadAdError noFill() {
        return new LoadAdError();
    }
}
