/*
 * Ad load callback used in two ways. Either it resolves an AdLoadFuture when the target is one, or
 * it hides a screen's ad area on failure, choosing the view by kind. Success never changes any
 * view.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.obrora.colorwidgets.ioswidget.Activity.LanguageActivity;
import com.obrora.colorwidgets.ioswidget.R;

/**
 * Told when an ad has loaded or failed. On a failure the ad's area is hidden so no empty space
 * stays: the language screen's ad row (kind 0), the view handed in (kind 1, the exit sheet's ad
 * area) or the screen's banner (every other kind, target the screen). An ad web view's page load
 * (target its AdLoadFuture) completes or fails the future.
 */
public final class AdLoadCallback implements NativeAdCallback {
    public final int kind;
    public final Object target;

    public AdLoadCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * This constructor takes the same two values in swapped order and forwards them.
     */
    public AdLoadCallback(Object target, int kind) {
        this(kind, target);
    }

    @Override
    public void onAdLoaded() {
        if (target instanceof AdLoadFuture) {
            ((AdLoadFuture) target).complete();
        }
    }

    @Override
    public void onAdFailed() {
        // A future target returns here, before the switch, so it is never cast to a screen type.
        if (target instanceof AdLoadFuture) {
            ((AdLoadFuture) target).fail();
            return;
        }
        View area;
        switch (kind) {
            case 0:
                // This cast requires a LanguageActivity target for kind 0; any other target throws
                // ClassCastException.
                area = (View) ((LanguageActivity) target).binding.septenary;
                break;
            case 1:
                area = (View) target;
                break;
            default:
                area = ((Activity) target).findViewById(R.id.bannerView);
                break;
        }
        // findViewById returns null when the layout has no bannerView, and then nothing is hidden.
        if (area != null) {
            area.setVisibility(View.GONE);
        }
    }
}
