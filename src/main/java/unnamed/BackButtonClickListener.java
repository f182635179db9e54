/*
 * Routes a tap on a screen's back arrow straight into handleOnBackPressed, so the arrow and system
 * back share one path. Because the call is direct, it runs even while the callback is disabled.
 */
package unnamed;

import android.view.View;

import androidx.activity.OnBackPressedCallback;

/**
 * The back arrow of a screen: a click runs the same callback as the system back press. kind tells
 * the screens apart and changes nothing.
 */
public final class BackButtonClickListener implements View.OnClickListener {
    public final OnBackPressedCallback callback;
    public final int kind;

    public BackButtonClickListener(OnBackPressedCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        callback.handleOnBackPressed();
    }
}
