/*
 * Binding of the world clock's add-widget screen. The constructor stores each view it is given,
 * and getRoot returns the top ConstraintLayout. All fields are final and hold one inflated layout
 * for the binding's life. Nothing is checked or looked up here, so a caller that finds views by
 * id, for example with ViewFinder.findChildViewById, must pass them in the parameter order.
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
import androidx.viewbinding.ViewBinding;

import com.obrora.colorwidgets.ioswidget.GoogleAds.ads.bannerAds.BannerAdView;

/**
 * Views of the world clock's add-widget screen, in the order of its layout's ids.
 */
public final class WorldClockAddWidgetBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final LinearLayout linSecond;
    public final LinearLayout adsLa1;
    public final BannerAdView bannerView;
    public final ImageView imgBack;
    public final LinearLayout linSize;
    public final ConstraintLayout mainLayout;
    public final RelativeLayout mainRel;
    public final FrameLayout relativeBottom1;
    public final RelativeLayout rlBot;
    public final RecyclerView rvPreview;
    /**
     * tvAddWidget and tvContent carry the same names as the parameters that WidgetAddIntroBinding
     * maps to its button label and page text.
     */
    public final TextView tvAddWidget;
    public final TextView tvContent;
    public final TextView txtAppname;
    /**
     * txtLarge, txtMedium and txtSmall are three separate TextViews; swapping two of them in the
     * call compiles but mixes up the labels.
     */
    public final TextView txtLarge;
    public final TextView txtMedium;
    public final TextView txtSmall;
    public final View vTouch;
    public final int variant;

    public WorldClockAddWidgetBinding(ConstraintLayout root, LinearLayout linSecond, LinearLayout adsLa1,
            BannerAdView bannerView, ImageView imgBack, LinearLayout linSize, ConstraintLayout mainLayout,
            RelativeLayout mainRel, FrameLayout relativeBottom1, RelativeLayout rlBot, RecyclerView rvPreview,
            TextView tvAddWidget, TextView tvContent, TextView txtAppname, TextView txtLarge, TextView txtMedium,
            TextView txtSmall, View vTouch, int variant) {
        this.root = root;
        this.linSecond = linSecond;
        this.adsLa1 = adsLa1;
        this.bannerView = bannerView;
        this.imgBack = imgBack;
        this.linSize = linSize;
        this.mainLayout = mainLayout;
        this.mainRel = mainRel;
        this.relativeBottom1 = relativeBottom1;
        this.rlBot = rlBot;
        this.rvPreview = rvPreview;
        this.tvAddWidget = tvAddWidget;
        this.tvContent = tvContent;
        this.txtAppname = txtAppname;
        this.txtLarge = txtLarge;
        this.txtMedium = txtMedium;
        this.txtSmall = txtSmall;
        this.vTouch = vTouch;
        this.variant = variant;
    }

    /**
     * getRoot gives the view that ViewBinding users pass to setContentView or return as a
     * fragment's view.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
