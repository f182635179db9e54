package unnamed;

import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.obrora.colorwidgets.ioswidget.Activity.WorldClockTimeActivity;
import com.obrora.colorwidgets.ioswidget.Adapter.TimezoneResult;
import com.obrora.colorwidgets.ioswidget.AnalogClockWidget.LayoutClock;
import com.obrora.colorwidgets.ioswidget.Model.ItemTimeShow;

/**
 * The time-zone picker's clicks. A zone tapped in the list: when picking one zone (data_pos 0)
 * it is returned at once as "result_one"; otherwise it fills the first empty clock slot. A slot's
 * remove button empties that slot.
 */
public final class ItemActionListener implements TimezoneResult, LayoutClock.viewClickListener {
    /**
     * Source of the picking mode, the clock slots and the parallel clock views used below.
     */
    public final WorldClockTimeActivity activity;

    public ItemActionListener(WorldClockTimeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(ItemTimeShow item) {
        // A null item is ignored in either mode.
        if (item == null) {
            return;
        }
        if (activity.dataPos == 0) {
            Intent intent = new Intent();
            // The item is serialised with Gson, so the receiver must parse it back as
            // ItemTimeShow.
            intent.putExtra("result_one", new Gson().toJson(item));
            activity.setResult(WorldClockTimeActivity.RESULT_OK, intent);
            activity.finish();
            return;
        }
        // With every slot filled the tap changes nothing; a slot is freed with its remove button.
        for (int i = 0; i < activity.timeShows.length; i++) {
            if (activity.timeShows[i] == null) {
                activity.timeShows[i] = item;
                // clockViews must line up with timeShows index for index; the clock bitmap is
                // drawn from the zone's alpha3 and name.
                activity.clockViews[i].setBitmap(ClockBitmapRenderer.renderSingleClock(activity, item.alpha3, item.name));
                return;
            }
        }
    }

    @Override
    public final void onViewClicked(View view) {
        // Removal is left to the activity, which works out the slot from the clicked view.
        activity.onRemove(view);
    }
}
