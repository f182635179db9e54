/*
 * Switches the analog clock being edited between watch face 0 and 1 from a check box, then redraws
 * the preview.
 */
package unnamed;

import android.widget.CompoundButton;

import com.obrora.colorwidgets.ioswidget.Activity.BaseDataActivity;
import com.obrora.colorwidgets.ioswidget.AnalogClockWidget.AnalogCustomizeActivity;

/**
 * The analog clock's "circle" check box: checked is watch face 1, unchecked 0; the preview is
 * redrawn.
 */
public final class CircleCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final AnalogCustomizeActivity activity;

    public CircleCheckListener(AnalogCustomizeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // currentWidget is a static shared by the edit screens, so the choice is written there
        // before loadItems reads it to redraw.
        BaseDataActivity.currentWidget.setWatchUiId(isChecked ? 1 : 0);
        activity.loadItems();
    }
}
