/*
 * Routes one click listener class to two actions of the colour clock's add screen, chosen by the
 * kind given at construction.
 */
package unnamed;

import android.view.View;

import com.obrora.colorwidgets.ioswidget.ColorClockWidget.ColorClockAddWidgetActivity;

/**
 * Clicks of the colour clock's add screen: kind 0, the touch layer over the preview of a placed
 * widget, picks the time zone as a tap on the preview does; kind 1 opens the customize screen.
 */
public final class ClickAction implements View.OnClickListener {
    public final ColorClockAddWidgetActivity activity;
    public final int kind;

    public ClickAction(ColorClockAddWidgetActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Every kind other than 0 opens the customize screen, and the clicked view is passed on to
        // it.
        if (kind == 0) {
            // A new PreviewSelectAction is built for each tap and given position 0.
            new PreviewSelectAction(21, activity).onItemClick(0);
        } else {
            activity.customColorClock(view);
        }
    }
}
