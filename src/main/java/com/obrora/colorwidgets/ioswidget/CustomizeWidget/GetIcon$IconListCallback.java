package com.obrora.colorwidgets.ioswidget.CustomizeWidget;

import com.obrora.colorwidgets.ioswidget.Model.ItemIcon;

import java.util.ArrayList;

/**
 * Delivers the complete icon list once loading has finished.
 */
public interface GetIcon$IconListCallback {
    void onIconsLoaded(ArrayList<ItemIcon> list);
}
