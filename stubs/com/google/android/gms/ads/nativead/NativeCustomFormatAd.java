// Stand-in: Google Mobile Ads' custom format native ad (play-services-ads, not served), named by
// unnamed.CustomClickAdapter: a plain declaration; nothing runs it.
package com.google.android.gms.ads.nativead;

public interface NativeCustomFormatAd {
    interface OnCustomClickListener {
        void onCustomClick(NativeCustomFormatAd ad, String assetName);
    }
}
