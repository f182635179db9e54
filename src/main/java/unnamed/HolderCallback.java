/*
 * Forwards a loaded interstitial to the holder it was built with; kind is only stored. Every
 * successful load calls setInterstitialAd on that same holder.
 */
package unnamed;

import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Puts a loaded interstitial into its holder (AdConfig.interstitialHolder), where the click
 * actions find it.
 */
public final class HolderCallback {
    public final InterstitialAdHolder holder;
    public final int kind;

    public HolderCallback(InterstitialAdHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    public final void onInterstitialLoaded(InterstitialAd ad) {
        holder.setInterstitialAd(ad);
    }
}
