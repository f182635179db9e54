/*
 * On a tap, builds a Calendar from the current widget's stored time and opens a DatePickerDialog
 * at that day. DatePickerCallback(this) receives the chosen date.
 */
package unnamed;

import android.view.View;

import com.obrora.colorwidgets.ioswidget.Activity.BaseDataActivity;
import com.obrora.colorwidgets.ioswidget.DayCounterWidget.DayCounterAddWidgetActivity;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.Calendar;

/**
 * The day counter's set-time row: asks for the day counted from (or to), starting from the
 * widget's current day; DatePickerCallback stores it.
 */
public final class ActivityClickListener implements View.OnClickListener {
    public final DayCounterAddWidgetActivity owner;

    public ActivityClickListener(DayCounterAddWidgetActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        Calendar calendar = Calendar.getInstance();
        // getTime is read as epoch milliseconds and split into year, month and day in the device's
        // default time zone.
        calendar.setTimeInMillis(BaseDataActivity.currentWidget.getTime());
        // Calendar.MONTH is zero-based, like the picker's month, so it is passed unchanged.
        DatePickerDialog.newInstance(new DatePickerCallback(this), calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)).show(owner.getSupportFragmentManager(), "DatePickerDialog");
    }
}
