/*
 * Turns a tap on the preview's touch layer into the same item click that the size list would send.
 */
package unnamed;

import android.view.View;

import com.obrora.colorwidgets.ioswidget.Activity.BaseDataActivity;
import com.obrora.colorwidgets.ioswidget.WorldClockWidget.WorldClockAddWidgetActivity;

/**
 * The touch layer over the world clock's preview of a placed widget (whose size is fixed): a tap
 * picks the cities of that size, as a tap on its preview does. Kind 0 when changing a widget,
 * kind 1 when a medium widget is shown as large.
 */
public final class SelectSizeClickListener implements View.OnClickListener {
    public final WorldClockAddWidgetActivity activity;
    public final int kind;

    public SelectSizeClickListener(WorldClockAddWidgetActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Sizes count from 1 while item positions count from 0, so a widget of size 2 clicks item
        // 1. A fresh action object is made on each tap.
        new PreviewSelectAction(23, activity).onItemClick(BaseDataActivity.currentWidget.getSize() - 1);
    }
}
