/*
 * Load callback for the splash screen's app-open ad. Both outcomes first cancel the activity's
 * countdown timer. A loaded ad is handed to the activity and shown, and navigateNext then runs
 * once it is dismissed or fails to show. A failed load calls navigateNext at once.
 */
package unnamed;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.obrora.colorwidgets.ioswidget.Activity.SplashActivity;

/**
 * The splash's app-open ad: a loaded ad is shown and the app moves on when it is closed; a failed
 * load moves on at once. Either way the splash timer is cancelled.
 */
public final class AdOpenCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final SplashActivity activity;

    public AdOpenCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdLoaded(AppOpenAd ad) {
        // The timer is cancelled before the ad takes over, so it cannot also fire while the ad is
        // on screen.
        cancelTimer();
        activity.setAppOpenAd(ad);
        // The callback is set before show, so navigateNext runs exactly once per shown ad.
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                activity.navigateNext();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                activity.navigateNext();
            }
        });
        ad.show(activity);
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        // Without an ad the splash moves on immediately rather than waiting for the timer.
        cancelTimer();
        activity.navigateNext();
    }

    private void cancelTimer() {
        // The timer may be null, and then there is nothing to cancel.
        SplashCountDownTimer timer = activity.getCountDownTimer();
        if (timer != null) {
            timer.cancel();
        }
    }
}
