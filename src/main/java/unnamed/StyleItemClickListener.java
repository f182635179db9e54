/*
 * Applies a picked style or avatar to the shared current widget and then redraws the customize
 * screen.
 */
package unnamed;

import com.obrora.colorwidgets.ioswidget.Activity.BaseDataActivity;
import com.obrora.colorwidgets.ioswidget.CustomizeWidget.AvatarAdapter$avatarSelectionListener;
import com.obrora.colorwidgets.ioswidget.CustomizeWidget.WidgetCustomizeActivity;
import com.obrora.colorwidgets.ioswidget.DayCounterWidget.DayCountCustomizeActivity;
import com.obrora.colorwidgets.ioswidget.DayCounterWidget.DayCountStyleAdapter;

/**
 * The customize screen's style list (the day counter's styles, whose avatars follow the style) and
 * avatar list (a picked picture becomes the widget's avatar).
 */
public final class StyleItemClickListener implements DayCountStyleAdapter.itemClickInterface, AvatarAdapter$avatarSelectionListener {
    public final WidgetCustomizeActivity activity;

    public StyleItemClickListener(WidgetCustomizeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(int i) {
        // The widget is changed first so that loadItems draws the new style; the clicked position
        // is stored as the style number.
        BaseDataActivity.currentWidget.setColorClockStyle(i);
        activity.loadItems();
        // Only the day counter screen has avatar views to refresh; other customize screens stop
        // after loadItems.
        if (activity instanceof DayCountCustomizeActivity) {
            ((DayCountCustomizeActivity) activity).updateAvatarViews();
        }
    }

    @Override
    public final void onAvatarSelect(String path) {
        // The path is stored as given, then the screen reloads to show it.
        BaseDataActivity.currentWidget.setAvatar(path);
        activity.loadItems();
    }
}
