/*
 * Native ad slot: a RelativeLayout holding an empty FrameLayout for the ad and, above it, an
 * optional shimmer loading view. Layouts come from XML attributes or setters, and loadAd fills in
 * default medium layouts before handing the container, loading view and layout id to
 * AdManager.loadNativeAd.
 */
package com.obrora.colorwidgets.ioswidget.GoogleAds.ads.nativeAds;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.obrora.colorwidgets.ioswidget.R;

import unnamed.AdManager;
import unnamed.NativeAdCallback;

public class NativeAdView extends RelativeLayout{
    public FrameLayout adContainer;
    public ShimmerFrameLayout loadingLayout;
    public int customLayoutId = 0;

    public NativeAdView(@NonNull Context context) {
        super(context);
        initViews();
    }

    public NativeAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray sharedAttrs = getContext().obtainStyledAttributes(attrs, R.styleable.NativeAdView, 0, 0);
        // Index 0 is the ad's layout and index 1 the loading layout; a missing attribute yields 0,
        // which means none.
        customLayoutId = sharedAttrs.getResourceId(0, 0);
        int loadingLayoutId = sharedAttrs.getResourceId(1, 0);
        if (loadingLayoutId != 0) {
            loadingLayout = (ShimmerFrameLayout) LayoutInflater.from(getContext()).inflate(loadingLayoutId, null);
        }
        initViews();
    }

    public final void initViews() {
        adContainer = new FrameLayout(getContext());
        // The container is added first so a loading view added later sits above it in drawing
        // order.
        addView(adContainer);

        if (loadingLayout != null) {
            addView(loadingLayout);
        }
    }

    public void setLayoutLoading(int layout) {
        // Each call inflates and adds a new view; any loading view already present stays in the
        // hierarchy.
        this.loadingLayout = (ShimmerFrameLayout) LayoutInflater.from(getContext()).inflate(layout, null);
        addView(loadingLayout);
    }

    public void setLayoutCustomNativeAd(int layout) {
        this.customLayoutId = layout;
    }

    public final void loadAd(Activity activity, String ids, NativeAdCallback listener) {

        // Defaults apply only when nothing was set, so setters or attributes must be used before
        // loadAd.
        if (loadingLayout == null) {
            setLayoutLoading(R.layout.loading_native_medium);
        }

        if (customLayoutId == 0) {
            setLayoutCustomNativeAd(R.layout.custom_native_admod_medium_rate);
            customLayoutId = R.layout.custom_native_admod_medium_rate;
        }

        AdManager.getInstance().loadNativeAd(activity,
                ids,
                customLayoutId,
                adContainer,
                loadingLayout,
                listener);
    }
}
