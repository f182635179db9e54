/*
 * Back handler installed per screen. Only a MainActivity with kind 2 opens the exit sheet; every
 * other combination closes the screen.
 */
package unnamed;

import android.app.Activity;

import androidx.activity.OnBackPressedCallback;

import com.obrora.colorwidgets.ioswidget.Activity.MainActivity;

/**
 * Back handling of a screen. On the main screen (kind 2) back shows the exit sheet; on every other
 * screen it closes the screen.
 */
public final class BackPressedCallback extends OnBackPressedCallback {
    public final int kind;
    public final Activity activity;

    public BackPressedCallback(int kind, Activity activity, boolean enabled) {
        super(enabled);
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * This shorthand constructor starts the callback enabled.
     */
    public BackPressedCallback(Activity activity, int kind) {
        this(kind, activity, true);
    }

    @Override
    public final void handleOnBackPressed() {
        // Both tests are needed: kind 2 with an activity that is not a MainActivity still finishes
        // rather than failing a cast.
        if (kind == 2 && activity instanceof MainActivity) {
            ((MainActivity) activity).showExitDialog();
        } else {
            activity.finish();
        }
    }
}
