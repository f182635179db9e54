/*
 * Holds the already-inflated views of an add-widget screen in final fields so that a screen can
 * reach them by name, with getRoot giving the top layout. The same class serves several screens,
 * and variant is the only value that differs between them.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obrora.colorwidgets.ioswidget.GoogleAds.ads.bannerAds.BannerAdView;

/**
 * Views of an add-widget screen with a size preview list (colour clock, battery, calendar, note,
 * quotes). variant tells the screens apart; the views are the same for each.
 */
public final class ColorClockAddWidgetBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final LinearLayout linCustomWidget;
    public final BannerAdView bannerView;
    public final ImageView imgBack;
    public final FrameLayout relativeBottom1;
    public final RecyclerView rvPreview;
    public final TextView tvAddWidget;
    public final TextView txtLarge;
    public final TextView txtMedium;
    public final TextView txtSmall;
    public final View vTouch;
    /**
     * The constructor only stores variant; what each value means is decided by the screens that
     * read it.
     */
    public final int variant;
    /**
     * Contact screen only: the label of its light/dark theme switch.
     */
    public TextView themeLabel;

    /**
     * Every view is stored as passed, with no null checks. themeLabel is not set here and stays
     * null until a screen assigns it.
     */
    public ColorClockAddWidgetBinding(ConstraintLayout root, LinearLayout linCustomWidget, BannerAdView bannerView,
            ImageView imgBack, FrameLayout relativeBottom1, RecyclerView rvPreview, TextView tvAddWidget,
            TextView txtLarge, TextView txtMedium, TextView txtSmall, View vTouch, int variant) {
        this.root = root;
        this.linCustomWidget = linCustomWidget;
        this.bannerView = bannerView;
        this.imgBack = imgBack;
        this.relativeBottom1 = relativeBottom1;
        this.rvPreview = rvPreview;
        this.tvAddWidget = tvAddWidget;
        this.txtLarge = txtLarge;
        this.txtMedium = txtMedium;
        this.txtSmall = txtSmall;
        this.vTouch = vTouch;
        this.variant = variant;
    }

    @Override
    public View getRoot() {
        // Returns the top ConstraintLayout, under which all the other views sit.
        return root;
    }
}
