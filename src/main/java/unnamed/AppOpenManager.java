/*
 * Shows an app-open ad each time the process returns to the foreground. The activity callbacks
 * keep currentActivity pointing at the latest started or resumed screen. onResume uses that screen
 * to show a preloaded ad, or starts a load when none is ready. A dismissed or failed ad always
 * triggers the next load, so an ad is normally waiting for the next return.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.ArrayList;
import java.util.List;

/**
 * The app-open ad shown when the app comes back to the foreground (AdConfig.appOpenResume), except
 * over the screens in disabledActivities. It tracks the current screen through the activity
 * callbacks and the foreground through the process lifecycle (AppOpenManager_LifecycleAdapter
 * routes ON_START, ON_STOP and ON_PAUSE here).
 */
public final class AppOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    private static AppOpenManager instance;
    /**
     * Compared by exact class with contains, so a subclass of a listed screen is not excluded.
     */
    public final List<Class<?>> disabledActivities = new ArrayList<>();
    public Application application;
    /**
     * Set while an ad is on screen, so a foreground event during the ad does not show or load
     * another.
     */
    public boolean isShowingAd;
    /**
     * Set on started and resumed, and cleared only when that same activity is destroyed.
     */
    public Activity currentActivity;
    public AppOpenAd appOpenAd;

    public static synchronized AppOpenManager getInstance() {
        if (instance == null) {
            instance = new AppOpenManager();
        }
        return instance;
    }

    /** The app came to the foreground: show a loaded ad, else request one for next time. */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onResume() {
        Activity activity = currentActivity;
        // An excluded screen returns without loading, so no ad is requested while it is in front.
        if (activity == null || isShowingAd || disabledActivities.contains(activity.getClass())) {
            return;
        }
        AppOpenAd ad = appOpenAd;
        if (ad == null) {
            fetchAd();
            return;
        }
        // The ad is cleared before showing, so it is never shown twice; the next ad comes from the
        // fetch in the callback.
        appOpenAd = null;
        isShowingAd = true;
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                isShowingAd = false;
                // Dismissal and a show failure take the same path: release the guard, then preload
                // the next ad.
                fetchAd();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                isShowingAd = false;
                fetchAd();
            }
        });
        ad.show(activity);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public final void onStop() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public final void onPause() {
    }

    public final void fetchAd() {
        // A null application or an empty resume id means ads were never set up or are off, and no
        // request is made.
        if (application == null || AdConfig.appOpenResume.isEmpty()) {
            return;
        }
        AppOpenAd.load(application, AdConfig.appOpenResume, new AdRequest.Builder().build(), 1, new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                // A loaded ad waits here until the next foreground event; a later load replaces
                // it.
                appOpenAd = ad;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                // Clearing on failure makes the next onResume call fetchAd again.
                appOpenAd = null;
            }
        });
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        // A newer activity may already be current, so only the destroyed one is cleared, which
        // avoids holding a dead screen.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }
}
