/*
 * Binding of the time-zone picker. The constructor stores the views it is given, getRoot returns
 * the top ConstraintLayout, and the fields stay fixed for the binding's life. ViewClickListener
 * reaches into it through the activity: kind 1 empties binding.searchEdit.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obrora.colorwidgets.ioswidget.AnalogClockWidget.LayoutClock;
import com.obrora.colorwidgets.ioswidget.GoogleAds.ads.bannerAds.BannerAdView;

/**
 * Views of the time-zone picker (WorldClockTimeActivity). clearButton is the search field's
 * clear icon (imgCancel).
 */
public final class WorldClockBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final LinearLayout adsLayout;
    public final BannerAdView bannerView;
    /**
     * Four LayoutClock fields, clock1 to clock4; their order in the constructor call decides which
     * view each name holds.
     */
    public final LayoutClock clock1;
    public final LayoutClock clock2;
    public final LayoutClock clock3;
    public final LayoutClock clock4;
    /**
     * The search field. ViewClickListener kind 1 clears it by reading this field from the
     * activity's binding, so renaming the field breaks that listener.
     */
    public final EditText searchEdit;
    public final ImageView imgBack;
    public final ImageView clearButton;
    public final LinearLayout llBottom;
    public final ConstraintLayout mainLayout;
    public final RelativeLayout mainRel;
    public final FrameLayout relativeBottom1;
    public final RecyclerView rvTimezone;
    public final RelativeLayout secondRel;
    public final TextView tvCancel;
    public final TextView txtAppname;
    public final int variant;

    /**
     * Adjacent same-typed parameters, such as imgBack and clearButton or tvCancel and txtAppname,
     * still compile when swapped, so the call must follow this order.
     */
    public WorldClockBinding(ConstraintLayout root, LinearLayout adsLayout, BannerAdView bannerView,
            LayoutClock clock1, LayoutClock clock2, LayoutClock clock3, LayoutClock clock4, EditText searchEdit,
            ImageView imgBack, ImageView clearButton, LinearLayout llBottom, ConstraintLayout mainLayout,
            RelativeLayout mainRel, FrameLayout relativeBottom1, RecyclerView rvTimezone, RelativeLayout secondRel,
            TextView tvCancel, TextView txtAppname, int variant) {
        this.root = root;
        this.adsLayout = adsLayout;
        this.bannerView = bannerView;
        this.clock1 = clock1;
        this.clock2 = clock2;
        this.clock3 = clock3;
        this.clock4 = clock4;
        this.searchEdit = searchEdit;
        this.imgBack = imgBack;
        this.clearButton = clearButton;
        this.llBottom = llBottom;
        this.mainLayout = mainLayout;
        this.mainRel = mainRel;
        this.relativeBottom1 = relativeBottom1;
        this.rvTimezone = rvTimezone;
        this.secondRel = secondRel;
        this.tvCancel = tvCancel;
        this.txtAppname = txtAppname;
        this.variant = variant;
    }

    /**
     * Returns root, the view a screen shows as its content.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
