/*
 * Ads load callback. Success delegates to the holder callback, while failure clears the static
 * AdConfig.interstitialRequested flag so a later request is not blocked.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * The interstitial requested at start: a loaded ad goes to its holder; after a failure the next
 * start may request one again.
 */
public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final AdManager adManager;
    public final HolderCallback holderCallback;
    public final Context context;
    public final int kind;

    public InterstitialLoadCallback(AdManager adManager, HolderCallback holderCallback, Context context, int kind) {
        this.adManager = adManager;
        this.holderCallback = holderCallback;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final void onAdLoaded(InterstitialAd ad) {
        holderCallback.onInterstitialLoaded(ad);
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        // Only failure clears the flag; after a success it stays as the requester set it.
        AdConfig.interstitialRequested = false;
    }
}
