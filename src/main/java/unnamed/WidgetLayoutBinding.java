/*
 * View binding for a widget screen that comes in two layout shapes, and each constructor fills the
 * same fields from one of them. The first constructor sets variant 0 and the second sets variant
 * 1. getRoot uses variant to decide which field to return. Fields are typed as the common
 * supertype of both shapes, such as ViewGroup, View or TextView, so any code needing the concrete
 * class must cast according to variant.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obrora.colorwidgets.ioswidget.GoogleAds.ads.bannerAds.BannerAdView;

public final class WidgetLayoutBinding implements ViewBinding {

    @NonNull public final LinearLayout container;

    /**
     * Holds a BannerAdView in variant 0 and a LinearLayout in variant 1.
     */
    @NonNull public final ViewGroup adContainer;
    @NonNull public final ViewGroup frame;
    @NonNull public final LinearLayout footer;
    @NonNull public final ImageView icon;
    @NonNull public final LinearLayout header;
    @NonNull public final ViewGroup content;
    /**
     * In variant 0 this is the ConstraintLayout that getRoot returns. In variant 1 it is a
     * LinearLayout that getRoot does not return.
     */
    @NonNull public final ViewGroup root;
    /**
     * Holds a RecyclerView in variant 0 and a LinearLayout in variant 1, and the same holds for
     * recyclerBottom.
     */
    @NonNull public final ViewGroup recyclerTop;
    @NonNull public final ViewGroup recyclerBottom;
    @NonNull public final TextView textPrimary;
    @NonNull public final TextView textSecondary;
    @NonNull public final TextView textTertiary;
    @NonNull public final TextView textQuaternary;
    /**
     * A TextView in variant 0 and a LinearLayout in variant 1.
     */
    @NonNull public final View divider;
    /**
     * A plain TextView in variant 0 and a SwitchCompat in variant 1, which fits because
     * SwitchCompat is a TextView subclass.
     */
    @NonNull public final TextView title;
    /**
     * Any View in variant 0 and a SwitchCompat in variant 1.
     */
    @NonNull public final View separator;
    // 0: ConstraintLayout-rooted layout, 1: LinearLayout-rooted layout
    public final int variant;

    /**
     * Parameter order differs from the other constructor, so callers must pass views in this exact
     * order. Only this constructor takes a ConstraintLayout root, which is what makes the cast in
     * getRoot hold.
     */
    public WidgetLayoutBinding(
            @NonNull ConstraintLayout root,
            @NonNull LinearLayout container,
            @NonNull LinearLayout header,
            @NonNull BannerAdView adContainer,
            @NonNull ImageView icon,
            @NonNull LinearLayout footer,
            @NonNull ConstraintLayout content,
            @NonNull FrameLayout frame,
            @NonNull RecyclerView recyclerTop,
            @NonNull RecyclerView recyclerBottom,
            @NonNull TextView textPrimary,
            @NonNull TextView textSecondary,
            @NonNull TextView textTertiary,
            @NonNull TextView textQuaternary,
            @NonNull TextView divider,
            @NonNull TextView title,
            @NonNull View separator) {
        variant = 0;
        this.root = root;
        this.container    = container;
        this.header = header;
        this.adContainer = adContainer;
        this.icon     = icon;
        this.footer   = footer;
        this.content  = content;
        this.frame    = frame;
        this.recyclerTop    = recyclerTop;
        this.recyclerBottom = recyclerBottom;
        this.textPrimary      = textPrimary;
        this.textSecondary    = textSecondary;
        this.textTertiary     = textTertiary;
        this.textQuaternary   = textQuaternary;
        this.divider    = divider;
        this.title      = title;
        this.separator  = separator;
    }

    /**
     * Here the first parameter, container, is the view that getRoot reports, not the parameter
     * named root.
     */
    public WidgetLayoutBinding(
            @NonNull LinearLayout container,
            @NonNull LinearLayout header,
            @NonNull LinearLayout footer,
            @NonNull LinearLayout root,
            @NonNull LinearLayout content,
            @NonNull LinearLayout adContainer,
            @NonNull LinearLayout frame,
            @NonNull ImageView icon,
            @NonNull LinearLayout recyclerTop,
            @NonNull LinearLayout recyclerBottom,
            @NonNull LinearLayout divider,
            @NonNull SwitchCompat title,
            @NonNull SwitchCompat separator,
            @NonNull TextView textPrimary,
            @NonNull TextView textSecondary,
            @NonNull TextView textTertiary,
            @NonNull TextView textQuaternary) {
        variant = 1;
        this.container = container;
        this.header = header;
        this.footer = footer;
        this.root = root;
        this.content = content;
        this.adContainer = adContainer;
        this.frame = frame;
        this.icon = icon;
        this.recyclerTop = recyclerTop;
        this.recyclerBottom = recyclerBottom;
        this.divider = divider;
        this.title = title;
        this.separator = separator;
        this.textPrimary = textPrimary;
        this.textSecondary = textSecondary;
        this.textTertiary = textTertiary;
        this.textQuaternary = textQuaternary;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Variant 0 returns root, cast back to ConstraintLayout. Any other value, meaning 1,
        // returns container.
        switch (variant) {
            case 0: return (ConstraintLayout) root;
            default: return container;
        }
    }
}
