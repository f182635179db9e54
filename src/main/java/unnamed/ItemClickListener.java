/*
 * Opens the customize screen for the current widget; both kinds behave the same in onClick.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.obrora.colorwidgets.ioswidget.Activity.BaseDataActivity;
import com.obrora.colorwidgets.ioswidget.DayCounterWidget.DayCountCustomizeActivity;
import com.obrora.colorwidgets.ioswidget.DayCounterWidget.DayCounterAddWidgetActivity;

/**
 * Day counter add screen: the touch overlay over a placed widget's preview (kind 0) and the
 * customize row (kind 1) open the customize screen; its result comes back with request code 1.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final DayCounterAddWidgetActivity activity;
    public final int kind;

    public ItemClickListener(DayCounterAddWidgetActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(activity, DayCountCustomizeActivity.class);
        // Sends a Gson snapshot of the shared current widget; edits return only through the
        // activity result, not by shared reference.
        intent.putExtra("data_item_widget", new Gson().toJson(BaseDataActivity.currentWidget));
        // Request code 1 tags the result for the activity's onActivityResult.
        activity.startActivityForResult(intent, 1);
    }
}
