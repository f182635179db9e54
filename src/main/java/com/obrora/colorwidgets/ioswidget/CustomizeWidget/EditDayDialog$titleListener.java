/*
 * Callback receiving the title text the user entered in the dialog.
 */
package com.obrora.colorwidgets.ioswidget.CustomizeWidget;

public interface EditDayDialog$titleListener {
    void onTitleEnter(String name);
}
