/*
 * Callback receiving the list of path items for the selected icon.
 */
package com.obrora.colorwidgets.ioswidget.CustomizeWidget;

import com.obrora.colorwidgets.ioswidget.Model.ItemPaths;

import java.util.ArrayList;

public interface IconAdapter$iconSelectionListener {
    void onIconSelect(ArrayList<ItemPaths> items);
}
