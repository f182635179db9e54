/*
 * One object serves the customize screen as both tab listener and background listener, forwarding
 * each event to WidgetCustomizeActivity. Tab clicks switch the editing type, and background picks
 * restyle the widget.
 */
package unnamed;

import com.obrora.colorwidgets.ioswidget.AppCommanClass.TabView;
import com.obrora.colorwidgets.ioswidget.CustomizeWidget.BackgroundAdapter$backgroundSelectInterface;
import com.obrora.colorwidgets.ioswidget.CustomizeWidget.WidgetCustomizeActivity;
import com.obrora.colorwidgets.ioswidget.Model.ItemBackground;

/**
 * The customize screen's tab row (a tab's id is the type it switches to) and its background list
 * (a picked background is applied to the widget).
 */
public final class BackgroundSelectListener implements TabView.ViewClickListener, BackgroundAdapter$backgroundSelectInterface {
    public final WidgetCustomizeActivity activity;

    public BackgroundSelectListener(WidgetCustomizeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onViewClick(int position) {
        // The tab id is forwarded unchanged, so tab ids and the screen's type values must stay in
        // step.
        activity.switchType(position);
    }

    @Override
    public final void onBackgroundSelect(int position, ItemBackground itemBackground) {
        // Only the picked item is passed on; its list position plays no part.
        activity.applyBackground(itemBackground);
    }
}
