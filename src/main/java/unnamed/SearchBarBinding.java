package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.internal.ads.zzczo;
import com.google.android.gms.internal.ads.zzdhi;
import com.google.android.material.internal.ClippableRoundedCornerLayout;
import com.google.android.material.internal.MultiViewUpdateListener;
import com.google.android.material.internal.TouchObserverFrameLayout;
import com.google.android.material.internal.c;
import com.obrora.colorwidgets.ioswidget.GoogleAds.ads.bannerAds.BannerAdView;

import java.util.HashSet;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;

/**
 * The constructor decides which shape this binding has. Variant 0 holds listener sets, variant 1
 * wraps a SearchOverlay and drives its transition, and other variants hold inflated views. Every
 * method casts fields to one shape, so it must only be called on a matching instance.
 */
public final class SearchBarBinding implements ViewBinding {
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

    public SearchBarBinding() {
        // In this shape roundedView stays null and every other field is an empty set that the add
        // methods below fill.
        this.variant = 0;
        this.root = new HashSet();
        this.headerLayout = new HashSet();
        this.footerLayout = new HashSet();
        this.bannerAdView = new HashSet();
        this.contentView = new HashSet();
        this.toolbar = new HashSet();
        this.toolbarHost = new HashSet();
        this.titleView = new HashSet();
        this.editText = new HashSet();
        this.backButton = new HashSet();
        this.contentGroup = new HashSet();
        this.sheetLayout = new HashSet();
        this.transitionState = new HashSet();
        this.cachedAnimator = new HashSet();
    }

    /**
     * transitionState is built from footerLayout, so the overlay's rootLayout must be a
     * ClippableRoundedCornerLayout. roundedView starts null, so animateTransition takes the
     * collapse path until it is set.
     */
    public SearchBarBinding(SearchOverlay overlay) {
        this.variant = 1;
        this.root = overlay;
        this.headerLayout = overlay.scrim;
        this.footerLayout = overlay.rootLayout;
        this.bannerAdView = overlay.headerContainer;
        this.contentView = overlay.toolbarContainer;
        this.toolbar = overlay.toolbar;
        this.toolbarHost = overlay.dummyToolbar;
        this.titleView = overlay.prefixView;
        this.editText = overlay.editText;
        this.backButton = overlay.clearButton;
        this.contentGroup = overlay.divider;
        this.sheetLayout = overlay.contentContainer;
        this.transitionState = new BackHelper((ClippableRoundedCornerLayout) this.footerLayout);
    }

    /**
     * Fields are filled in parameter order, whatever the parameter names suggest, and variant is
     * stored as given.
     */
    public SearchBarBinding(ConstraintLayout linearLayout, LinearLayout linearLayout2, LinearLayout bannerAdView, BannerAdView imageView, View constraintLayout, ImageView relativeLayout, View scrollView, ConstraintLayout textView, RelativeLayout textView2, FrameLayout linearLayout3, ViewGroup textView3, View button, TextView button2, TextView textView4, TextView constraintLayout2, int variant) {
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

    /**
     * Only valid on the overlay shape. Menu alpha changes only when animateMenuItems is set, and a
     * toolbar with no menu view is skipped.
     */
    public static void setViewsAlpha(SearchBarBinding searchBar, float alpha) {
        ((ImageButton) searchBar.backButton).setAlpha(alpha);
        ((View) searchBar.contentGroup).setAlpha(alpha);
        ((TouchObserverFrameLayout) searchBar.sheetLayout).setAlpha(alpha);
        if (((SearchOverlay) searchBar.root).animateMenuItems) {
            View menuView = ToolbarViews.getActionMenuView((Toolbar) searchBar.toolbar);
            if (menuView != null) {
                menuView.setAlpha(alpha);
            }
        }
    }

    /**
     * With animateNavigationIcon set, the icon drawable's progress runs from 0 to 1 inside the
     * given set. Otherwise progress jumps straight to 1. A toolbar with no navigation icon adds
     * nothing.
     */
    public final void addIconAnimations(AnimatorSet animatorSet) {
        ImageView iconView = ToolbarViews.getNavigationButton((Toolbar) this.toolbar);
        if (iconView == null) {
            return;
        }
        Drawable drawable = DrawableHelper.unwrap(iconView.getDrawable());
        if (((SearchOverlay) this.root).animateNavigationIcon) {
            if (drawable instanceof ArrowDrawable) {
                ArrowDrawable arrow = (ArrowDrawable) drawable;
                ValueAnimator ofFloat = ValueAnimator.ofFloat(0.0f, 1.0f);
                ofFloat.addUpdateListener(new IconProgressUpdater(2, arrow));
                animatorSet.playTogether(ofFloat);
            }
            if (drawable instanceof ProgressDrawable) {
                ProgressDrawable fade = (ProgressDrawable) drawable;
                ValueAnimator ofFloat2 = ValueAnimator.ofFloat(0.0f, 1.0f);
                ofFloat2.addUpdateListener(new IconProgressUpdater(3, fade));
                animatorSet.playTogether(ofFloat2);
                return;
            }
            return;
        }
        if (drawable instanceof ArrowDrawable) {
            ArrowDrawable arrow = (ArrowDrawable) drawable;
            // Skips the invalidate when progress is already 1.
            if (arrow.progress != 1.0f) {
                arrow.progress = 1.0f;
                arrow.invalidateSelf();
            }
        }
        if (drawable instanceof ProgressDrawable) {
            ((ProgressDrawable) drawable).setProgress(1.0f);
        }
    }

    /**
     * Offsets are read from current view positions, so layout must already have run. Expanding
     * takes 300 ms and collapsing takes 250 ms.
     */
    public final AnimatorSet createFadeAnimator(boolean z) {
        AnimatorSet animatorSet = new AnimatorSet();
        Toolbar toolbar = (Toolbar) this.toolbar;
        ImageButton navigationButton = ToolbarViews.getNavigationButton(toolbar);
        if (navigationButton != null) {
            ValueAnimator ofFloat = ValueAnimator.ofFloat(getStartOffset(navigationButton), 0.0f);
            View[] viewArr = {navigationButton};
            c setter = new c(0);
            MultiViewUpdateListener listener = new MultiViewUpdateListener(setter, viewArr);
            ofFloat.addUpdateListener(listener);
            ValueAnimator ofFloat2 = ValueAnimator.ofFloat(getVerticalOffset(), 0.0f);
            ofFloat2.addUpdateListener(MultiViewUpdateListener.a(navigationButton));
            animatorSet.playTogether(ofFloat, ofFloat2);
        }
        ActionMenuView menuView = ToolbarViews.getActionMenuView(toolbar);
        if (menuView != null) {
            ValueAnimator ofFloat3 = ValueAnimator.ofFloat(getEndOffset(menuView), 0.0f);
            View[] viewArr2 = {menuView};
            c setter2 = new c(0);
            MultiViewUpdateListener listener2 = new MultiViewUpdateListener(setter2, viewArr2);
            ofFloat3.addUpdateListener(listener2);
            ValueAnimator ofFloat4 = ValueAnimator.ofFloat(getVerticalOffset(), 0.0f);
            ofFloat4.addUpdateListener(MultiViewUpdateListener.a(menuView));
            animatorSet.playTogether(ofFloat3, ofFloat4);
        }
        animatorSet.setDuration(z ? 300L : 250L);
        CurveInterpolator curve = AnimationInterpolators.CURVE;
        animatorSet.setInterpolator(ReversibleInterpolators.of(z, curve));
        return animatorSet;
    }

    public final AnimatorSet createOpenAnimator(boolean expanding) {
        AnimatorSet animatorSet = new AnimatorSet();
        // Icon and toolbar-item motion is added only while cachedAnimator is null.
        if (((AnimatorSet) this.cachedAnimator) == null) {
            AnimatorSet animatorSet2 = new AnimatorSet();
            addIconAnimations(animatorSet2);
            animatorSet2.setDuration(expanding ? 300L : 250L);
            animatorSet2.setInterpolator(ReversibleInterpolators.of(expanding, AnimationInterpolators.CURVE));
            animatorSet.playTogether(animatorSet2, createFadeAnimator(expanding));
        }
        Animator[] animatorArr = new Animator[9];
        // The header uses a linear interpolator when expanding and the curve when collapsing.
        Object interpolator = expanding ? AnimationInterpolators.LINEAR : AnimationInterpolators.CURVE;
        ValueAnimator ofFloat = ValueAnimator.ofFloat(0.0f, 1.0f);
        ofFloat.setDuration(expanding ? 300L : 250L);
        ofFloat.setInterpolator(ReversibleInterpolators.of(expanding, (Interpolator) interpolator));
        View[] viewArr = {(View) this.headerLayout};
        c setter = new c(3);
        MultiViewUpdateListener listener = new MultiViewUpdateListener(setter, viewArr);
        ofFloat.addUpdateListener(listener);
        animatorArr[0] = ofFloat;
        BackHelper backHelper = (BackHelper) this.transitionState;
        Rect rect = backHelper.hideToBounds;
        Rect rect2 = backHelper.hideFromBounds;
        // With no stored bounds, the target is the overlay's own frame and the source is the
        // search bar's bounds relative to the clip layout.
        if (rect == null) {
            View overlayView = (SearchOverlay) this.root;
            rect = new Rect(overlayView.getLeft(), overlayView.getTop(), overlayView.getRight(), overlayView.getBottom());
        }
        Object clipLayout = this.footerLayout;
        if (rect2 == null) {
            rect2 = ViewGeometry.relativeBounds((ClippableRoundedCornerLayout) clipLayout, (SearchBarView) this.roundedView);
        }
        // The evaluator and the update listener share this one rect3 instance. The listener also
        // receives the bar's corner size and the larger of the two expanded radii.
        Rect rect3 = new Rect(rect2);
        float cornerSize = ((SearchBarView) this.roundedView).getCornerSize();
        float max = Math.max(((ClippableRoundedCornerLayout) clipLayout).getCornerRadius(), backHelper.getExpandedCornerRadius());
        RectBoundsEvaluator evaluator = new RectBoundsEvaluator(rect3);
        ValueAnimator ofObject = ValueAnimator.ofObject(evaluator, rect2, rect);
        ClipBoundsUpdateListener clipListener = new ClipBoundsUpdateListener(this, cornerSize, max, rect3);
        ofObject.addUpdateListener(clipListener);
        CurveInterpolator curve = AnimationInterpolators.CURVE;
        ofObject.setDuration(expanding ? 300L : 250L);
        ofObject.setInterpolator(ReversibleInterpolators.of(expanding, curve));
        animatorArr[1] = ofObject;
        ValueAnimator ofFloat2 = ValueAnimator.ofFloat(0.0f, 1.0f);
        // Expanding waits 250 ms and then runs for 50 ms, so it ends with the 300 ms main motion.
        // Collapsing starts at once and lasts 42 ms.
        ofFloat2.setDuration(expanding ? 50L : 42L);
        ofFloat2.setStartDelay(expanding ? 250L : 0L);
        LinearInterpolator linearInterpolator = AnimationInterpolators.LINEAR;
        ofFloat2.setInterpolator(ReversibleInterpolators.of(expanding, linearInterpolator));
        View[] viewArr2 = {(ImageButton) this.backButton};
        c setter2 = new c(3);
        MultiViewUpdateListener listener2 = new MultiViewUpdateListener(setter2, viewArr2);
        ofFloat2.addUpdateListener(listener2);
        animatorArr[2] = ofFloat2;
        AnimatorSet animatorSet3 = new AnimatorSet();
        Animator[] animatorArr2 = new Animator[3];
        ValueAnimator ofFloat3 = ValueAnimator.ofFloat(0.0f, 1.0f);
        // Expanding starts at 75 ms and lasts 150 ms, ending at 225 ms. Collapsing starts at once
        // and lasts 83 ms.
        ofFloat3.setDuration(expanding ? 150L : 83L);
        ofFloat3.setStartDelay(expanding ? 75L : 0L);
        ofFloat3.setInterpolator(ReversibleInterpolators.of(expanding, linearInterpolator));
        View view = (View) this.contentGroup;
        View sheetLayout = (TouchObserverFrameLayout) this.sheetLayout;
        View[] viewArr3 = {view, sheetLayout};
        c setter3 = new c(3);
        MultiViewUpdateListener listener3 = new MultiViewUpdateListener(setter3, viewArr3);
        ofFloat3.addUpdateListener(listener3);
        animatorArr2[0] = ofFloat3;
        // Half of 5% of the content height. For example, a height of 800 gives a start value of
        // 20, which animates down to 0.
        float height = (sheetLayout.getHeight() * 0.050000012f) / 2.0f;
        ValueAnimator ofFloat4 = ValueAnimator.ofFloat(height, 0.0f);
        ofFloat4.setDuration(expanding ? 300L : 250L);
        ofFloat4.setInterpolator(ReversibleInterpolators.of(expanding, curve));
        ofFloat4.addUpdateListener(MultiViewUpdateListener.a(view));
        animatorArr2[1] = ofFloat4;
        ValueAnimator ofFloat5 = ValueAnimator.ofFloat(0.95f, 1.0f);
        ofFloat5.setDuration(expanding ? 300L : 250L);
        ofFloat5.setInterpolator(ReversibleInterpolators.of(expanding, curve));
        View[] viewArr4 = {sheetLayout};
        c setter4 = new c(2);
        MultiViewUpdateListener listener4 = new MultiViewUpdateListener(setter4, viewArr4);
        ofFloat5.addUpdateListener(listener4);
        animatorArr2[2] = ofFloat5;
        animatorSet3.playTogether(animatorArr2);
        animatorArr[3] = animatorSet3;
        // Header and dummy toolbar start from the end offset. The text and prefix views below
        // start from the start offset.
        animatorArr[4] = createViewAnimator((FrameLayout) this.bannerAdView, expanding, false);
        Toolbar toolbar = (Toolbar) this.toolbarHost;
        animatorArr[5] = createViewAnimator(toolbar, expanding, false);
        ValueAnimator ofFloat6 = ValueAnimator.ofFloat(0.0f, 1.0f);
        ofFloat6.setDuration(expanding ? 300L : 250L);
        ofFloat6.setInterpolator(ReversibleInterpolators.of(expanding, curve));
        Object root = this.root;
        // The two toolbars' menu views are linked only when animateMenuItems is set.
        if (((SearchOverlay) root).animateMenuItems) {
            ActionMenuView hostMenuView = ToolbarViews.getActionMenuView(toolbar);
            ActionMenuView menuView = ToolbarViews.getActionMenuView((Toolbar) this.toolbar);
            ofFloat6.addUpdateListener(new MenuViewSyncListener(hostMenuView, menuView));
        }
        animatorArr[6] = ofFloat6;
        animatorArr[7] = createViewAnimator((EditText) this.editText, expanding, true);
        animatorArr[8] = createViewAnimator((TextView) this.titleView, expanding, true);
        animatorSet.playTogether(animatorArr);
        // The listener receives the direction so it can act on whichever transition just ran.
        animatorSet.addListener(new TransitionAnimatorListener(this, expanding));
        return animatorSet;
    }

    /**
     * Horizontal distance between the bar's end edge and the overlay's end, adjusted by the
     * child's end margin. In RTL the bar's left edge is used. Example in LTR: bar right 1000,
     * overlay width 1080, margin 16 gives -64.
     */
    public final int getEndOffset(View child) {
        int marginEnd = ((ViewGroup.MarginLayoutParams) child.getLayoutParams()).getMarginEnd();
        return ViewGeometry.isLayoutRtl((SearchBarView) this.roundedView) ? ((SearchBarView) this.roundedView).getLeft() - marginEnd : (((SearchBarView) this.roundedView).getRight() - ((SearchOverlay) this.root).getWidth()) + marginEnd;
    }

    /**
     * The child's layout params must be MarginLayoutParams, or the cast fails. Example in LTR: bar
     * left 16, margin 8, padding 4 gives 12.
     */
    public final int getStartOffset(View child) {
        int marginStart = ((ViewGroup.MarginLayoutParams) child.getLayoutParams()).getMarginStart();
        View searchBar = (SearchBarView) this.roundedView;
        WeakHashMap viewMap = ViewCompatCache.animatorMap;
        int paddingStart = searchBar.getPaddingStart();
        return ViewGeometry.isLayoutRtl((SearchBarView) this.roundedView) ? (((SearchBarView) this.roundedView).getWidth() - ((SearchBarView) this.roundedView).getRight()) + marginStart - paddingStart : (((SearchBarView) this.roundedView).getLeft() - marginStart) + paddingStart;
    }

    /**
     * Difference between the vertical centers, with each sum halved using integer division.
     * Example: container 0..100 gives 50 and bar 40..90 gives 65, so the offset is 15.
     */
    public final int getVerticalOffset() {
        Object obj = this.contentView;
        int top = ((FrameLayout) obj).getTop() + ((FrameLayout) obj).getBottom();
        int top2 = ((SearchBarView) this.roundedView).getTop() + ((SearchBarView) this.roundedView).getBottom();
        return (top2 / 2) - (top / 2);
    }

    /**
     * Used when no search bar is set. Values run from the clip layout's full height down to 0,
     * together with the icon progress, over 350 ms expanding or 300 ms collapsing.
     */
    public final AnimatorSet createCollapseAnimator(boolean expand) {
        AnimatorSet animatorSet = new AnimatorSet();
        ClippableRoundedCornerLayout clippableRoundedCornerLayout = (ClippableRoundedCornerLayout) this.footerLayout;
        ValueAnimator ofFloat = ValueAnimator.ofFloat(clippableRoundedCornerLayout.getHeight(), 0.0f);
        ofFloat.addUpdateListener(MultiViewUpdateListener.a(clippableRoundedCornerLayout));
        animatorSet.playTogether(ofFloat);
        addIconAnimations(animatorSet);
        animatorSet.setInterpolator(ReversibleInterpolators.of(expand, AnimationInterpolators.CURVE));
        animatorSet.setDuration(expand ? 350L : 300L);
        return animatorSet;
    }

    /**
     * z2 true uses the start offset and false uses the end offset. z picks the 300 ms or 250 ms
     * duration and the interpolator direction.
     */
    public final AnimatorSet createViewAnimator(View view, boolean z, boolean z2) {
        float startOffset = z2 ? getStartOffset(view) : getEndOffset(view);
        ValueAnimator ofFloat = ValueAnimator.ofFloat(startOffset, 0.0f);
        View[] viewArr = {view};
        c setter = new c(0);
        MultiViewUpdateListener listener = new MultiViewUpdateListener(setter, viewArr);
        ofFloat.addUpdateListener(listener);
        ValueAnimator ofFloat2 = ValueAnimator.ofFloat(getVerticalOffset(), 0.0f);
        ofFloat2.addUpdateListener(MultiViewUpdateListener.a(view));
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(ofFloat, ofFloat2);
        animatorSet.setDuration(z ? 300L : 250L);
        animatorSet.setInterpolator(ReversibleInterpolators.of(z, AnimationInterpolators.CURVE));
        return animatorSet;
    }

    /**
     * Always runs the closing direction. The keyboard is hidden first when configured. The started
     * set is returned.
     */
    public final AnimatorSet animateTransition() {
        Object obj;
        if (((SearchBarView) this.roundedView) != null) {
            obj = this.root;
            if (((SearchOverlay) obj).hidesKeyboardOnHide()) {
                ((SearchOverlay) obj).hideKeyboard();
            }
            AnimatorSet createOpenAnimator = createOpenAnimator(false);
            createOpenAnimator.addListener(new AnimationEndListener(this, 1));
            createOpenAnimator.start();
            return createOpenAnimator;
        }
        Object obj2 = this.root;
        if (((SearchOverlay) obj2).hidesKeyboardOnHide()) {
            ((SearchOverlay) obj2).hideKeyboard();
        }
        AnimatorSet createCollapseAnimator = createCollapseAnimator(false);
        createCollapseAnimator.addListener(new AnimationEndListener(this, 3));
        createCollapseAnimator.start();
        return createCollapseAnimator;
    }

    /**
     * These four add methods cast fields to Set, so they work only on an instance from the
     * no-argument constructor. Each listener is stored together with its executor.
     */
    public final void addDismissListener(zzdhi dismissListener, Executor executor) {
        ListenerEntry entry = new ListenerEntry(dismissListener, executor);
        ((Set) this.bannerAdView).add(entry);
    }

    public final void addHideListener(AdEventCallback callback, Executor executor) {
        ListenerEntry entry = new ListenerEntry(callback, executor);
        ((Set) this.contentGroup).add(entry);
    }

    public final void addShowListener(AdEventCallback callback, Executor executor) {
        ListenerEntry entry = new ListenerEntry(callback, executor);
        ((Set) this.headerLayout).add(entry);
    }

    public final void addStateListener(zzczo stateListener, Executor executor) {
        ListenerEntry entry = new ListenerEntry(stateListener, executor);
        ((Set) this.editText).add(entry);
    }
}
