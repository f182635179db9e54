/*
 * Handles the date and time pickers for the widget being edited, which is held in the static
 * BaseDataActivity.currentWidget. onDateSet sets that widget's time to the start of the chosen day
 * and then posts a delayed task. onTimeSet keeps the stored day and replaces the hour, minute and
 * second. Both finish by telling owner.target that the widget changed, so currentWidget must be
 * set before either picker reports.
 */
package unnamed;

import android.os.Handler;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;
import com.obrora.colorwidgets.ioswidget.Activity.BaseDataActivity;

import java.util.Calendar;

public final class DateSetHandler implements DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener {
    public final SetTimeClickListener owner;

    public DateSetHandler(SetTimeClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        // monthOfYear is zero-based, as Calendar expects. Hours, minutes and seconds are zeroed,
        // but milliseconds keep the current clock value from getInstance.
        calendar.set(year, monthOfYear, dayOfMonth, 0, 0, 0);
        BaseDataActivity.currentWidget.setTime(calendar.getTimeInMillis());
        // new Handler() binds to the calling thread's Looper, so this must run on a thread that
        // has one, such as the UI thread.
        new Handler().postDelayed(new FileDeleteTask(25, this), 200);
        owner.target.onWidgetChanged();
    }

    /**
     * The time picker FileDeleteTask 25 opens: the chosen hour and minute on the chosen day.
     */
    @Override
    public final void onTimeSet(TimePickerDialog view, int hourOfDay, int minute, int second) {
        Calendar calendar = Calendar.getInstance();
        // Starts from the stored time so that the date picked earlier is kept.
        calendar.setTimeInMillis(BaseDataActivity.currentWidget.getTime());
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, second);
        BaseDataActivity.currentWidget.setTime(calendar.getTimeInMillis());
        owner.target.onWidgetChanged();
    }
}
