/*
 * Banner ad host: the view inflates a banner control layout into itself, while the static
 * loadBannerAd builds an adaptive AdMob banner inside containers looked up on the given activity.
 * It shows a shimmer placeholder, sizes it to the banner's height, attaches a BannerAdListener
 * given the shimmer, container, view and id, and starts the request.
 */
package com.obrora.colorwidgets.ioswidget.GoogleAds.ads.bannerAds;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.obrora.colorwidgets.ioswidget.R;

import unnamed.AdCallbackWrapper;
import unnamed.AdInitializer;
import unnamed.AdLoadCallback;
import unnamed.AdManager;
import unnamed.BannerAdListener;

public class BannerAdView extends RelativeLayout {

    public BannerAdView(@NonNull Context context) {
        super(context);
        inflateLayout();
    }

    public BannerAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflateLayout();
    }


    public final void inflateLayout() {
        View.inflate(getContext(), R.layout.layout_banner_control, this);
    }

    public static void loadBannerAd(Activity activity, String bannerId, AdLoadCallback adLoadCallback) {
        AdManager.getInstance();
        AdInitializer adInitializer = AdInitializer.getInstance();
        AdCallbackWrapper callbackWrapper = new AdCallbackWrapper(adLoadCallback, 0);

        // Both views are looked up on the activity, not on this view; the visibility call below
        // sits outside the try, so an activity lacking either id fails with a NullPointerException
        // before any ad is built.
        FrameLayout adContainer = (FrameLayout) activity.findViewById(R.id.banner_container);
        ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) activity.findViewById(R.id.shimmer_container_banner);
        shimmerLayout.setVisibility(View.VISIBLE);

        // Start the shimmer animation if it is not already running
        shimmerLayout.startShimmer();

        try {
            AdView adView = new AdView(activity);
            adView.setAdUnitId(bannerId);
            adContainer.addView(adView);
            Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
            DisplayMetrics metrics = new DisplayMetrics();
            defaultDisplay.getMetrics(metrics);
            // Width is passed in dp: a 1080-pixel screen at density 2.75 gives 392 after
            // truncation.
            AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity,
                    (int) (metrics.widthPixels / metrics.density));
            int height = adSize.getHeight();
            // Converts the ad height from dp to pixels, rounding: 50 dp at density 2.75 is 137.5,
            // plus 0.5, stored as 138.
            shimmerLayout.getLayoutParams().height = (int) (height * Resources.getSystem().getDisplayMetrics().density + 0.5F);
            adView.setAdSize(adSize);
            adView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            adView.setAdListener(new BannerAdListener(adInitializer, callbackWrapper, shimmerLayout, adContainer, adView, bannerId));
            adView.loadAd(new AdRequest.Builder().build());
        } catch (Exception e) {
            // Any failure while building the banner is swallowed here without notifying the load
            // callback.
            e.getMessage();
        }
    }

}
