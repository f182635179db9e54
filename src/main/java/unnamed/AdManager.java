/*
 * Lazily created singleton holding the ad settings and init callback, plus the native ad loading
 * the screens call. loadNativeAd drives the placeholder, the container and the callback from the
 * SDK's load events.
 */
package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.obrora.colorwidgets.ioswidget.GoogleAds.ads.MyInitCallback;

/**
 * The app's ad manager: the settings MyApplication hands over at start and the native ad
 * requests of the screens.
 */
public final class AdManager {
    private static AdManager instance;
    public AdSettings adSettings;
    public Boolean initialized = Boolean.FALSE;
    public MyInitCallback initCallback;

    public static synchronized AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    /**
     * Shows the loading placeholder while the ad is requested. A loaded ad is shown in the
     * container in the given layout; on a failure the placeholder and the container are hidden.
     * The callback hears either way.
     */
    public void loadNativeAd(Activity activity, String adUnitId, int layoutId, FrameLayout container, ShimmerFrameLayout loading, NativeAdCallback callback) {
        // The placeholder is optional; a null one skips both the shimmer and the hiding later.
        if (loading != null) {
            loading.setVisibility(View.VISIBLE);
            loading.startShimmer();
        }
        // The container and callback must not be null: both branches use them without checks.
        new AdLoader.Builder(activity, adUnitId).forNativeAd(ad -> {
            stopLoading(loading);
            // Earlier children are removed first, so a reload never stacks a second ad layout in
            // the container.
            container.removeAllViews();
            // The layout is inflated with attachToRoot false and then added by hand, so addView
            // attaches it exactly once.
            container.addView(LayoutInflater.from(activity).inflate(layoutId, container, false));
            container.setVisibility(View.VISIBLE);
            callback.onAdLoaded();
        }).withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                stopLoading(loading);
                container.setVisibility(View.GONE);
                callback.onAdFailed();
            }
        }).build().loadAd(new AdRequest.Builder().build());
    }

    /**
     * Shared by both outcomes; it stops the animation before hiding and tolerates a null
     * placeholder.
     */
    private static void stopLoading(ShimmerFrameLayout loading) {
        if (loading != null) {
            loading.stopShimmer();
            loading.setVisibility(View.GONE);
        }
    }
}
