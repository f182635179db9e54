/*
 * Holds the views of one add-widget screen as final fields, set once by the constructor and never
 * changed. The variant field records which of the two screens the views belong to. Unlike the
 * other bindings, this class does not implement ViewBinding, so it has no getRoot and callers use
 * root directly.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.obrora.colorwidgets.ioswidget.GoogleAds.ads.bannerAds.BannerAdView;

/**
 * Views of the countdown (variant 0) and day counter (variant 1) add screens, which share one
 * layout shape: size preview, size labels, set-time and customize rows, add button and banner.
 */
public final class ActivityAddWidgetBinding {
    public final ConstraintLayout root;
    public final RelativeLayout linCustomwidget;
    public final LinearLayout linSettime;
    public final BannerAdView bannerView;
    public final ImageView imgBack;
    public final FrameLayout adsLayout;
    public final RecyclerView rvPreview;
    public final TextView tvAddWidget;
    public final TextView txtLarge;
    public final TextView txtMedium;
    public final TextView txtSmall;
    public final View vTouch;
    public final int variant;

    /**
     * Several parameters share a type: three TextViews for the size labels, plus tvAddWidget.
     * Swapping them still compiles but wires the wrong views, so keep the declared order.
     */
    public ActivityAddWidgetBinding(ConstraintLayout root, RelativeLayout linCustomwidget, LinearLayout linSettime,
                                    BannerAdView bannerView, ImageView imgBack, FrameLayout adsLayout,
                                    RecyclerView rvPreview, TextView tvAddWidget, TextView txtLarge,
                                    TextView txtMedium, TextView txtSmall, View vTouch, int variant) {
        this.root = root;
        this.linCustomwidget = linCustomwidget;
        this.linSettime = linSettime;
        this.bannerView = bannerView;
        this.imgBack = imgBack;
        this.adsLayout = adsLayout;
        this.rvPreview = rvPreview;
        this.tvAddWidget = tvAddWidget;
        this.txtLarge = txtLarge;
        this.txtMedium = txtMedium;
        this.txtSmall = txtSmall;
        this.vTouch = vTouch;
        // The class comment names only 0 and 1, and nothing here checks the value.
        this.variant = variant;
    }
}
