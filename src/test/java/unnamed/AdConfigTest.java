/*
 * Drives AdConfig.runAction through one full ad cycle with a fake interstitial that only counts
 * show calls and keeps its full-screen callback, so the test itself fires the dismissal. The
 * holder and both click counters are static fields of AdConfig, so the test sets them before the
 * calls and the finally block clears them for later tests. Order matters: the first action runs at
 * once, the second shows the ad and waits for the dismissal, and the third runs at once again
 * because the holder no longer has an ad.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

import com.obrora.colorwidgets.ioswidget.ClockSteps;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A tile's action runs at once until the click count runs out; then a loaded interstitial shows
 * first and the action runs when it is closed.
 */
@RunWith(RobolectricTestRunner.class)
public class AdConfigTest {

    /**
     * Nothing is drawn: show only counts, and the stored callback lets the test play the user
     * closing the ad.
     */
    static final class LoadedInterstitial extends InterstitialAd {
        FullScreenContentCallback callback;
        int shown;

        @Override
        public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            this.callback = callback;
        }

        @Override
        public void show(Activity activity) {
            shown++;
        }
    }

    /** What the test started (renders, drawing threads, update jobs) is delivered before it ends, not into the next test. */
    @After
    public void delivered() {
        ClockSteps.delivered();
    }

    @Test
    public void loadedInterstitialShowsOnceTheClickCountRunsOut() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LoadedInterstitial ad = new LoadedInterstitial();
        AdConfig.interstitialHolder = new InterstitialAdHolder(4);
        AdConfig.interstitialHolder.setInterstitialAd(ad);
        // 2 against 3 is what makes the first call run directly and the second show the ad, as the
        // asserts below expect.
        AdConfig.adsClick = 2;
        AdConfig.adsClickTotal = 3;
        List<String> ran = new ArrayList<>();
        try {
            AdConfig.runAction(activity, () -> ran.add("first"));
            assertEquals(List.of("first"), ran);
            assertEquals(0, ad.shown);

            AdConfig.runAction(activity, () -> ran.add("second"));
            assertEquals(1, ad.shown);
            assertEquals(List.of("first"), ran);
            ad.callback.onAdDismissedFullScreenContent();
            assertEquals(List.of("first", "second"), ran);
            assertEquals(3, AdConfig.adsClick);
            assertNull(AdConfig.interstitialHolder.interstitialAd);

            AdConfig.runAction(activity, () -> ran.add("third"));
            assertEquals(List.of("first", "second", "third"), ran);
        } finally {
            AdConfig.interstitialHolder = null;
            AdConfig.adsClick = 0;
            AdConfig.adsClickTotal = 0;
        }
    }
}
