/*
 * Callback contract through which a single picked color, as an int, is handed to a listener.
 */
package com.obrora.colorwidgets.ioswidget.AnalogClockWidget;

public interface AnalogAdapter$colorPickListener {
    void onColorPicked(int color);
}
