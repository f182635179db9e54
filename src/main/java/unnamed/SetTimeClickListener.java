/*
 * Opens a date picker set to the day of the widget's stored target time and passes the picked date
 * on to DateSetHandler.
 */
package unnamed;

import android.view.View;

import com.obrora.colorwidgets.ioswidget.Activity.BaseDataActivity;
import com.obrora.colorwidgets.ioswidget.CountDownWidget.CountDownAddWidgetActivity;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.Calendar;

/**
 * The countdown's set-time row: asks for the target day (then DateSetHandler asks for its time),
 * starting from the widget's current target.
 */
public final class SetTimeClickListener implements View.OnClickListener {
    public final CountDownAddWidgetActivity target;

    public SetTimeClickListener(CountDownAddWidgetActivity target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Calendar calendar = Calendar.getInstance();
        // getTime() is read as epoch milliseconds and split into fields in the device's default
        // time zone, so the picker shows the local day.
        calendar.setTimeInMillis(BaseDataActivity.currentWidget.getTime());
        // Calendar.MONTH counts from 0 (January is 0) and is passed on unchanged; the dialog is
        // shown under the fragment tag DatePickerDialog.
        DatePickerDialog.newInstance(new DateSetHandler(this), calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)).show(target.getSupportFragmentManager(), "DatePickerDialog");
    }
}
