/*
 * Callback receiving the font the user chose, passed as a string.
 */
package com.obrora.colorwidgets.ioswidget.CustomizeWidget;

public interface FontsAdapter$fontSelectInterface {
    void onFontSelect(String font);
}
