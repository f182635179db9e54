/*
 * Process-wide ad settings and state shared by every screen. Unit ids start empty, and the
 * counters start at zero until filled from outside. runAction is the gate a tap passes through: it
 * counts taps on the shared interstitial holder and, on the counted tap, shows the loaded
 * interstitial before running the tapped action.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * The ad unit ids and click counters the remote config fills (see MultiModeAdapter), read by
 * every screen that shows an ad. An empty id means that ad is not requested.
 */
public final class AdConfig {
    public static String appOpenId = "";
    public static String interstitialAll = "";
    public static String appOpenResume = "";
    public static String appOpenSplash = "";
    public static String nativeLanguage = "";
    public static String bannerAll = "";
    public static String nativeBannerAll = "";
    public static String nativeBannerRateExit = "";
    public static String nativeExit = "";
    public static int adsClick;
    public static int adsClickTotal;
    public static int adsFirstClickInter;
    public static boolean remoteConfigLoaded;
    public static boolean interstitialRequested;
    public static InterstitialAdHolder interstitialHolder;
    public static boolean newWidgetAdded;
    public static int splashCountdown;

    public static boolean isNetworkConnected(Context context) {
        // getSystemService may hand back null, so the manager is checked before it is asked for
        // the active network, and no manager counts as offline.
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Ads are requested only when the device is online.
     */
    public static boolean isAdsEnabled(Context context) {
        return isNetworkConnected(context);
    }

    /**
     * Counts the click down from adsClick; when it runs out and an interstitial has loaded, the ad
     * is shown first and the action runs once it is closed or fails to show. Otherwise the action
     * runs at once.
     */
    public static void runAction(Activity activity, Runnable action) {
        InterstitialAd ad = interstitialHolder == null ? null : interstitialHolder.interstitialAd;
        // Because of the short-circuit, the counter only moves when an ad is loaded. Example:
        // adsClickTotal 3 and adsClick 3 give 2, then 1, running the action at once each time; the
        // third tap reaches 0, shows the ad and resets the counter to 3.
        if (ad == null || --adsClick > 0) {
            action.run();
            return;
        }
        adsClick = adsClickTotal;
        // The ad is taken out of the holder before showing, so the same ad is never shown twice
        // from here.
        interstitialHolder.interstitialAd = null;
        // The callback is set before show so that the action runs exactly once, after the ad
        // closes or fails to appear.
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                action.run();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                action.run();
            }
        });
        ad.show(activity);
    }
}
