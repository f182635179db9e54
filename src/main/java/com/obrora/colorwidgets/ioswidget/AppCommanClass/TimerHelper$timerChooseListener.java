/*
 * A callback that receives a chosen duration in seconds.
 */
package com.obrora.colorwidgets.ioswidget.AppCommanClass;

public interface TimerHelper$timerChooseListener {

    void onTimeSelected(int seconds);
}
