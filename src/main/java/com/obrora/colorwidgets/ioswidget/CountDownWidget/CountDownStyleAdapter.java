/*
 * Has no state or logic of its own, only the listener interface through which style picks are
 * reported.
 */
package com.obrora.colorwidgets.ioswidget.CountDownWidget;

/**
 * The countdown's style list: the customize screen shows it as DayCountStyleAdapter's mode 5, and
 * a picked style is reported through styleSelectionListener.
 */
public final class CountDownStyleAdapter {

    /**
     * Implemented by whoever must react when a countdown style is chosen.
     */
    public interface styleSelectionListener {
        public abstract void onStyleSelect(int i);
    }
}
