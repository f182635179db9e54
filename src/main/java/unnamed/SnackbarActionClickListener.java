/*
 * Wraps an action listener so that the bar closes after the action has run.
 */
package unnamed;

import android.view.View;

/**
 * A snackbar's action button: runs the action, then dismisses the snackbar.
 */
public final class SnackbarActionClickListener implements View.OnClickListener {
    public final int kind;
    public final BottomBar bar;
    public final View.OnClickListener action;

    public SnackbarActionClickListener(int kind, BottomBar bar, View.OnClickListener action) {
        this.kind = kind;
        this.bar = bar;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        // The action runs first with the clicked view. If it throws, dismiss is never reached and
        // the bar stays up.
        action.onClick(view);
        bar.dismiss();
    }
}
