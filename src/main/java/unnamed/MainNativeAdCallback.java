/*
 * Reacts to the end of the main screen's native ad request by changing the bottom area, and only
 * on failure.
 */
package unnamed;

import android.view.View;

import com.obrora.colorwidgets.ioswidget.Activity.MainActivity;

/**
 * The main screen's native ad: when it fails its bottom area is hidden.
 */
public final class MainNativeAdCallback implements NativeAdCallback {
    public final MainActivity activity;
    public final int kind;

    public MainNativeAdCallback(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    /**
     * A loaded ad leaves the bottom area's visibility as it was.
     */
    @Override
    public final void onAdLoaded() {
    }

    @Override
    public final void onAdFailed() {
        activity.binding.relativeBottom1.setVisibility(View.GONE);
    }
}
