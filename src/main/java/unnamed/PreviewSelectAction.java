/*
 * Builds an Intent for WorldClockTimeActivity from the tapped size and starts it for a result on
 * target, which must be an Activity or the cast throws.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.obrora.colorwidgets.ioswidget.Activity.WorldClockTimeActivity;
import com.obrora.colorwidgets.ioswidget.WorldClockWidget.ItemClick;

/**
 * A tap on a size preview of an add screen opens the time-zone picker (WorldClockTimeActivity).
 * Kind 21, the colour clock: one zone for the clock (request 656). Kind 23, the world clock:
 * position 0 (small) picks one city (656); position 1 (medium) four cities and position 2 (large)
 * one to four cities (655).
 */
public final class PreviewSelectAction implements ItemClick {
    public final int kind;
    public final Object target;

    public PreviewSelectAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onItemClick(int position) {
        Activity activity = (Activity) target;
        Intent intent = new Intent(activity, WorldClockTimeActivity.class);
        // Kind 21 always takes this branch, whatever the position; any other kind does so only for
        // position 0.
        if (kind == 21 || position == 0) {
            intent.putExtra("data_pos", 0);
            activity.startActivityForResult(intent, 656);
        } else {
            // Position 1 sends data_pos 4 and every later position sends 10, both under request
            // 655, so their results come back apart from the 656 branch.
            intent.putExtra("data_pos", position == 1 ? 4 : 10);
            activity.startActivityForResult(intent, 655);
        }
    }
}
