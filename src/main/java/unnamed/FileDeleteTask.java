/*
 * Dispatches on kind to one of four unrelated jobs, casting arg to the type that job expects. A
 * kind with no case does nothing. Pairing a kind with the wrong arg type throws ClassCastException
 * when the task runs.
 */
package unnamed;

import com.obrora.colorwidgets.ioswidget.AnalogClockWidget.AnalogClockAddWidgetActivity;
import com.obrora.colorwidgets.ioswidget.ImageWidget.Activity.GalleryActivity;

import com.obrora.colorwidgets.ioswidget.Activity.BaseDataActivity;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import java.io.File;
import java.util.Calendar;

/**
 * Small tasks run later or on another thread; kind picks the task and arg is what it works on.
 */
public final class FileDeleteTask implements Runnable {
    public final int kind;
    public final Object arg;

    public FileDeleteTask(int kind, Object arg) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 23:
                // The analog clock got a new time zone: redraw its preview.
                ((AnalogClockAddWidgetActivity) arg).onWidgetChanged();
                break;
            case 24:
                // An image file that is no longer used (arg is its path).
                new File((String) arg).delete();
                break;
            case 25: {
                // The countdown's day was picked (arg is its DateSetHandler): now its time of day.
                DateSetHandler handler = (DateSetHandler) arg;
                // The picker opens at the hour and minute already stored on the shared current
                // widget; true selects 24-hour mode.
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(BaseDataActivity.currentWidget.getTime());
                TimePickerDialog.newInstance(handler, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true)
                        .show(handler.owner.target.getSupportFragmentManager(), "TimePickerDialog");
                break;
            }
            case 27:
                // The gallery's photos are read: show its albums.
                ((GalleryActivity) arg).onAlbumsLoaded();
                break;
            default:
                break;
        }
    }
}
