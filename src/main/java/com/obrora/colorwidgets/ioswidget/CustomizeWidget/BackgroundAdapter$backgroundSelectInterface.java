/*
 * Callback receiving a chosen background item together with its position in the list.
 */
package com.obrora.colorwidgets.ioswidget.CustomizeWidget;

import com.obrora.colorwidgets.ioswidget.Model.ItemBackground;

public interface BackgroundAdapter$backgroundSelectInterface {
    void onBackgroundSelect(int position, ItemBackground itemBackground);
}
