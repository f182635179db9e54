/*
 * Sets the chosen style on the shared current widget and then reloads the screen held in target.
 */
package unnamed;

import com.obrora.colorwidgets.ioswidget.Activity.BaseDataActivity;
import com.obrora.colorwidgets.ioswidget.CountDownWidget.CountDownStyleAdapter;
import com.obrora.colorwidgets.ioswidget.CustomizeWidget.WidgetCustomizeActivity;

/**
 * A style picked in a customize screen's style grid (kind 26 analog clock, 28 colour clock):
 * the widget takes the style and the preview is redrawn.
 */
public final class StyleSelectListener implements CountDownStyleAdapter.styleSelectionListener {
    public final int kind;
    public final Object target;

    public StyleSelectListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onStyleSelect(int style) {
        // target must be a WidgetCustomizeActivity or the next cast throws ClassCastException. The
        // style is set before the reload so that the redraw shows it.
        BaseDataActivity.currentWidget.setColorClockStyle(style);
        ((WidgetCustomizeActivity) target).loadItems();
    }
}
