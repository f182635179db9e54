/*
 * Holds the analog clock add screen's views so callers can reach them by name. Every field is
 * typed Object, so a caller casts each back to the view type its constructor parameter had.
 * getRoot hands the root to the framework as a View, whatever variant holds.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obrora.colorwidgets.ioswidget.GoogleAds.ads.bannerAds.BannerAdView;

/**
 * The analog clock add screen's view binding (variant 2): the views in constructor order. The
 * decompiler had merged two SDK internals into this class as variants 0 and 1 (material's
 * SearchView open/close animation, on material 1.8+ internals that this aapt1 build cannot take,
 * and a Google Mobile Ads listener set on its obfuscated internals); nothing in the app reaches
 * them, and they are not carried (README).
 */
public final class AnalogClockAddWidgetBinding implements ViewBinding {
    /**
     * getRoot switches on this value, but no value changes what it returns.
     */
    public final int variant;
    /**
     * Holds the first parameter, a ConstraintLayout; getRoot depends on that type.
     */
    public final Object root;
    public final Object linCustomWidget;
    public final Object adsLayout;
    /**
     * Holds a BannerAdView; cast it back before loading an ad into it.
     */
    public final Object bannerView;
    public final Object imgBack;
    public final Object imgSetting;
    public final Object linSize;
    public final Object rootLayout;
    public final Object mainRel;
    public final Object relativeBottom1;
    public final Object rlBot;
    public final Object rvPreview;
    public final Object tvAddWidget;
    /**
     * Unlike the other fields, tvContent and txtAppname are not final. Code reading them cannot
     * assume they still hold the constructor's TextViews.
     */
    public Object tvContent;
    public Object txtAppname;

    /**
     * Fields are filled in parameter order, each named after the layout view it holds, and variant is
     * stored as given.
     */
    public AnalogClockAddWidgetBinding(ConstraintLayout root, LinearLayout linCustomWidget, LinearLayout adsLayout, BannerAdView bannerView, View imgBack, ImageView imgSetting, View linSize, ConstraintLayout rootLayout, RelativeLayout mainRel, FrameLayout relativeBottom1, ViewGroup rlBot, View rvPreview, TextView tvAddWidget, TextView tvContent, TextView txtAppname, int variant) {
        this.variant = variant;
        this.root = root;
        this.linCustomWidget = linCustomWidget;
        this.adsLayout = adsLayout;
        this.bannerView = bannerView;
        this.imgBack = imgBack;
        this.imgSetting = imgSetting;
        this.linSize = linSize;
        this.rootLayout = rootLayout;
        this.mainRel = mainRel;
        this.relativeBottom1 = relativeBottom1;
        this.rlBot = rlBot;
        this.rvPreview = rvPreview;
        this.tvAddWidget = tvAddWidget;
        this.tvContent = tvContent;
        this.txtAppname = txtAppname;
    }

    @Override
    public final View getRoot() {
        // Every branch returns root cast to ConstraintLayout, so this only works when root holds
        // one.
        int i = this.variant;
        // The inner switches test the same value again, so every path ends in one return of the
        // root; a wrong root type fails with ClassCastException at runtime.
        switch (i) {
            case 2:
                switch (i) {
                    case 2:
                        return (ConstraintLayout) this.root;
                    default:
                        return (ConstraintLayout) this.root;
                }
            default:
                switch (i) {
                    case 2:
                        return (ConstraintLayout) this.root;
                    default:
                        return (ConstraintLayout) this.root;
                }
        }
    }
}
