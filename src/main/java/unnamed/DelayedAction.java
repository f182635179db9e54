/*
 * Calls the activity's onWidgetChanged when run, whatever kind it was built with; posting it puts
 * the redraw off until the queue reaches it.
 */
package unnamed;

import com.obrora.colorwidgets.ioswidget.ColorClockWidget.ColorClockAddWidgetActivity;

/**
 * Posted after the colour clock got a new time zone (kind 26): redraws the previews.
 */
public final class DelayedAction implements Runnable {
    public final int kind;
    public final ColorClockAddWidgetActivity activity;

    public DelayedAction(int kind, ColorClockAddWidgetActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.onWidgetChanged();
    }
}
