/*
 * Binding of the intro screen shown before a widget is added. The constructor takes each view of
 * the layout, and getRoot returns the ConstraintLayout at the top of that hierarchy. The fields
 * are final, so one binding describes one inflated layout for its whole life.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.obrora.colorwidgets.ioswidget.GoogleAds.ads.bannerAds.BannerAdView;

/**
 * Views of activity_widget_add_intro: the pager of intro pages with its tab dots, the page text
 * (introText, tvContent) and the bottom button (rlBot) whose label is actionButton (tvAddWidget).
 */
public final class WidgetAddIntroBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;
    @NonNull public final ViewPager2 viewPager;
    @NonNull public final BannerAdView bannerView;
    @NonNull public final ImageView imgBack;
    @NonNull public final FrameLayout relativeBottom1;
    @NonNull public final RelativeLayout rlBot;
    @NonNull public final TabLayout tabLayout;
    /**
     * Set from the tvAddWidget parameter. Callers must keep the constructor order, because the two
     * TextView parameters sit next to each other and a swap would still compile.
     */
    @NonNull public final TextView actionButton;
    @NonNull public final TextView introText;

    public WidgetAddIntroBinding(@NonNull ConstraintLayout rootView, @NonNull ViewPager2 viewPager,
            @NonNull BannerAdView bannerView, @NonNull ImageView imgBack, @NonNull FrameLayout relativeBottom1,
            @NonNull RelativeLayout rlBot, @NonNull TabLayout tabLayout, @NonNull TextView tvAddWidget,
            @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.viewPager = viewPager;
        this.bannerView = bannerView;
        this.imgBack = imgBack;
        this.relativeBottom1 = relativeBottom1;
        this.rlBot = rlBot;
        this.tabLayout = tabLayout;
        this.actionButton = tvAddWidget;
        this.introText = tvContent;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
