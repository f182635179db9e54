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
    public final int variant;
    public final Object root;
    public final Object headerLayout;
    public final Object footerLayout;
    public final Object bannerAdView;
    public final Object contentView;
    public final Object toolbar;
    public final Object toolbarHost;
    public final Object titleView;
    public final Object editText;
    public final Object backButton;
    public final Object contentGroup;
    public final Object sheetLayout;
    public final Object transitionState;
    public Object cachedAnimator;
    public Object roundedView;

    /**
     * Fields are filled in parameter order, whatever the parameter names suggest, and variant is
     * stored as given.
     */
    public AnalogClockAddWidgetBinding(ConstraintLayout linearLayout, LinearLayout linearLayout2, LinearLayout bannerAdView, BannerAdView imageView, View constraintLayout, ImageView relativeLayout, View scrollView, ConstraintLayout textView, RelativeLayout textView2, FrameLayout linearLayout3, ViewGroup textView3, View button, TextView button2, TextView textView4, TextView constraintLayout2, int variant) {
        this.variant = variant;
        this.root = linearLayout;
        this.headerLayout = linearLayout2;
        this.footerLayout = bannerAdView;
        this.bannerAdView = imageView;
        this.contentView = constraintLayout;
        this.toolbar = relativeLayout;
        this.toolbarHost = scrollView;
        this.titleView = textView;
        this.editText = textView2;
        this.backButton = linearLayout3;
        this.contentGroup = textView3;
        this.sheetLayout = button;
        this.transitionState = button2;
        this.cachedAnimator = textView4;
        this.roundedView = constraintLayout2;
    }

    @Override
    public final View getRoot() {
        // Every branch returns root cast to ConstraintLayout, so this only works when root holds
        // one.
        int i = this.variant;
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
