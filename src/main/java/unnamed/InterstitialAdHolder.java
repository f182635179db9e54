/*
 * Holds an interstitial ad. Storing the ad also moves the inherited status to AD_LOADED, and the
 * integer argument goes straight to the base constructor.
 */
package unnamed;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class InterstitialAdHolder extends BaseAdHolder {

    public InterstitialAd interstitialAd;

    public final void setInterstitialAd(InterstitialAd interstitialAd) {
        this.interstitialAd = interstitialAd;
        this.status = AdStatus.AD_LOADED;
    }

    public InterstitialAdHolder(int i) {
        super(i);
    }
}
