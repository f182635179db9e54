/*
 * Single-method callback that receives an int when a clock style is clicked.
 */
package com.obrora.colorwidgets.ioswidget.ColorClockWidget;

public interface ColorClockStyleAdapter$clockStyleListener {
    void onClockStyleClick(int i);
}
