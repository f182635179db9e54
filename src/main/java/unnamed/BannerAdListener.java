/*
 * Listener for a banner request that toggles its placeholder and container and then tells the
 * screen's AdCallbackWrapper. Both outcomes stop and hide the shimmer. Success shows the
 * container; failure hides it so no blank banner space remains. All view fields and the callback
 * must be non-null, since none is checked.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

/**
 * Swaps a banner's loading placeholder for the ad once it loads, or hides both when it fails.
 */
public final class BannerAdListener extends AdListener {
    public final AdInitializer adInitializer;
    public final AdCallbackWrapper callback;
    public final ShimmerFrameLayout shimmerLayout;
    public final FrameLayout adContainer;
    public final AdView adView;
    public final String bannerId;

    public BannerAdListener(AdInitializer adInitializer, AdCallbackWrapper callback, ShimmerFrameLayout shimmerLayout, FrameLayout adContainer, AdView adView, String bannerId) {
        this.adInitializer = adInitializer;
        this.callback = callback;
        this.shimmerLayout = shimmerLayout;
        this.adContainer = adContainer;
        this.adView = adView;
        this.bannerId = bannerId;
    }

    @Override
    public final void onAdLoaded() {
        // The shimmer is stopped before it is hidden, so its animation does not keep running while
        // hidden.
        shimmerLayout.stopShimmer();
        shimmerLayout.setVisibility(View.GONE);
        adContainer.setVisibility(View.VISIBLE);
        // The screen is told only after the views are switched, so it sees the banner already
        // visible.
        callback.onAdLoaded();
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        shimmerLayout.stopShimmer();
        shimmerLayout.setVisibility(View.GONE);
        adContainer.setVisibility(View.GONE);
        // Failure reaches the screen as well, which can then hide its own banner area.
        callback.onAdFailed();
    }
}
