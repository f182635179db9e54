/*
 * Declares one callback, onItemClick, taking a single int argument.
 */
package com.obrora.colorwidgets.ioswidget.DayCounterWidget;

public interface DayCounterWidgetAdapter$itemClickInterface {
    void onItemClick(int i);
}
