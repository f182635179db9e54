package com.obrora.colorwidgets.ioswidget.DayCounterWidget;

/**
 * Click callback for the style list; it receives one int per click.
 */
public interface DayCountStyleAdapter$itemClickInterface {
    void onItemClick(int i);
}
