/*
 * Consumes back presses with an empty handler; the constructor flag sets whether it starts active,
 * and setEnabled(false) restores normal back.
 */
package unnamed;

import androidx.activity.OnBackPressedCallback;

/**
 * Swallows back while it is enabled, so the splash cannot be left before it moves on by itself.
 */
public final class ExitBackCallback extends OnBackPressedCallback {

    public ExitBackCallback(boolean enabled) {
        super(enabled);
    }

    @Override
    public final void handleOnBackPressed() {
    }
}
