/*
 * Maps a tile code to a widget type and an add screen, stores the type on the main screen's
 * itemWidget and then opens that screen. It runs only as a Runnable, so the caller decides when;
 * nothing here checks permissions itself.
 */
package unnamed;

import android.content.Intent;

import com.obrora.colorwidgets.ioswidget.Activity.MainActivity;
import com.obrora.colorwidgets.ioswidget.AnalogClockWidget.AnalogClockAddWidgetActivity;
import com.obrora.colorwidgets.ioswidget.BatteryWidget.BatteryAddWidgetActivity;
import com.obrora.colorwidgets.ioswidget.CalendarWidget.CalendarAddWidgetActivity;
import com.obrora.colorwidgets.ioswidget.ColorClockWidget.ColorClockAddWidgetActivity;
import com.obrora.colorwidgets.ioswidget.CountDownWidget.CountDownAddWidgetActivity;
import com.obrora.colorwidgets.ioswidget.DayCounterWidget.DayCounterAddWidgetActivity;
import com.obrora.colorwidgets.ioswidget.ImageWidget.Activity.ImageAddWidgetActivity;
import com.obrora.colorwidgets.ioswidget.NoteWidget.NoteAddWidgetActivity;
import com.obrora.colorwidgets.ioswidget.QuotesWidget.QuotesAddWidgetActivity;
import com.obrora.colorwidgets.ioswidget.WorldClockWidget.WorldClockAddWidgetActivity;

/**
 * A main-screen tile's action (run through AdConfig.runAction once its permissions are held): the
 * main screen's widget gets the tile's type and the kind's add screen opens. The widget types are
 * the ones BaseWidgetProvider draws: 1 world clock, 2 battery, 3 calendar, 4 image, 5 note,
 * 6 quotes, 9 colour clock, 10 countdown, 11 day counter, 12 analog clock.
 */
public final class PermissionRunnable implements Runnable {
    public final MainActivity activity;
    /**
     * The switch reads codes 0 to 9; any other value, negative ones included, is treated like the
     * calendar tile.
     */
    public final int code;

    public PermissionRunnable(MainActivity activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public final void run() {
        Class<?> screen;
        int type;
        switch (code) {
            case 0:
                screen = AnalogClockAddWidgetActivity.class;
                type = 12;
                break;
            case 1:
                screen = WorldClockAddWidgetActivity.class;
                type = 1;
                break;
            case 2:
                screen = DayCounterAddWidgetActivity.class;
                type = 11;
                break;
            case 3:
                screen = BatteryAddWidgetActivity.class;
                type = 2;
                break;
            // Codes 4 and 5 share one case, so both open the image screen with type 4 and can't be
            // told apart afterward.
            case 4:
            case 5:
                screen = ImageAddWidgetActivity.class;
                type = 4;
                break;
            case 6:
                screen = CountDownAddWidgetActivity.class;
                type = 10;
                break;
            case 7:
                screen = ColorClockAddWidgetActivity.class;
                type = 9;
                break;
            case 8:
                screen = NoteAddWidgetActivity.class;
                type = 5;
                break;
            case 9:
                screen = QuotesAddWidgetActivity.class;
                type = 6;
                break;
            default:
                screen = CalendarAddWidgetActivity.class;
                type = 3;
                break;
        }
        // The type goes on the shared item before the screen starts, so the item already carries
        // it when startWidgetActivity runs. For example, code 7 sets type 9 and opens
        // ColorClockAddWidgetActivity.
        activity.itemWidget.setType(type);
        // The Intent names the chosen class explicitly, and no extras are added here.
        activity.startWidgetActivity(new Intent(activity, screen));
    }
}
