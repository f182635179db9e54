package unnamed;

import com.obrora.colorwidgets.ioswidget.Activity.BaseDataActivity;
import com.obrora.colorwidgets.ioswidget.CustomizeWidget.BackgroundAdapter$backgroundSelectInterface;
import com.obrora.colorwidgets.ioswidget.CustomizeWidget.IconAdapter$iconSelectionListener;
import com.obrora.colorwidgets.ioswidget.CustomizeWidget.WidgetCustomizeActivity;
import com.obrora.colorwidgets.ioswidget.Model.ItemBackground;
import com.obrora.colorwidgets.ioswidget.Model.ItemPaths;

import java.util.ArrayList;

/**
 * The customize screen's colour list (a picked colour goes to the current tab's colour) and its
 * icon list (a picked icon's paths become the widget's icon).
 */
public final class ItemSelectListener implements BackgroundAdapter$backgroundSelectInterface, IconAdapter$iconSelectionListener {
    /**
     * Passes picked colours to the activity and writes picked icons into the shared current
     * widget.
     */
    public final WidgetCustomizeActivity activity;

    public ItemSelectListener(WidgetCustomizeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onBackgroundSelect(int position, ItemBackground itemBackground) {
        // position is not needed; the ItemBackground alone is applied.
        activity.applyBackground(itemBackground);
    }

    @Override
    public final void onIconSelect(ArrayList<ItemPaths> items) {
        // The icon paths replace those of the static current widget first, so loadItems, which
        // comes after, works from the new icon.
        BaseDataActivity.currentWidget.setArrIcon(items);
        activity.loadItems();
    }
}
