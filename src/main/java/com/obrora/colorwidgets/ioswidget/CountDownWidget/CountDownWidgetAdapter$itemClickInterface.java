/*
 * Callback for a click on an item, identified by its adapter position.
 */
package com.obrora.colorwidgets.ioswidget.CountDownWidget;

public interface CountDownWidgetAdapter$itemClickInterface {

    void onItemClick(int position);

}
