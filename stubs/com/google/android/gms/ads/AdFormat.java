// Stand-in: the Google Mobile Ads SDK's AdFormat (ads are not rebuilt; plain stand-in).
package com.google.android.gms.ads;

public enum AdFormat {
    BANNER, INTERSTITIAL, REWARDED, REWARDED_INTERSTITIAL, NATIVE, APP_OPEN_AD
}
