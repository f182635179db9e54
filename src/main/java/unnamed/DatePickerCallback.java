/*
 * Takes the date picked in a dialog, stores it as that day's midnight on the static current
 * widget, then tells the host's owner that the widget changed.
 */
package unnamed;

import com.obrora.colorwidgets.ioswidget.Activity.BaseDataActivity;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.Calendar;

public final class DatePickerCallback implements DatePickerDialog.OnDateSetListener {
    public final ActivityClickListener host;

    public DatePickerCallback(ActivityClickListener now) {
        this.host = now;
    }

    @Override
    public final void onDateSet(DatePickerDialog datePickerDialog, int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, day, 0, 0, 0);
        BaseDataActivity.currentWidget.setTime(calendar.getTimeInMillis());
        // Runs after setTime, so the owner already sees the new value.
        this.host.owner.onWidgetChanged();
    }
}
