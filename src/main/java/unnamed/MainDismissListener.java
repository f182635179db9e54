/*
 * Resets the activity's shared currentIndex to 0 whenever the attached dialog is dismissed, by any
 * path, so the next showing starts from 0.
 */
package unnamed;

import android.content.DialogInterface;

import com.obrora.colorwidgets.ioswidget.Activity.MainActivity;

/**
 * Closing the main screen's exit sheet forgets the rating chosen in it.
 */
public final class MainDismissListener implements DialogInterface.OnDismissListener {
    public final MainActivity activity;
    public final int kind;

    public MainDismissListener(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        activity.currentIndex = 0;
    }
}
