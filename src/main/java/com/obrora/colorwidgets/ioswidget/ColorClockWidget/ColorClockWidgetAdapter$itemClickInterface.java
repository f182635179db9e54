/*
 * Single-method callback that receives an int when an item is clicked.
 */
package com.obrora.colorwidgets.ioswidget.ColorClockWidget;

public interface ColorClockWidgetAdapter$itemClickInterface {
    void onItemClick(int i);
}
