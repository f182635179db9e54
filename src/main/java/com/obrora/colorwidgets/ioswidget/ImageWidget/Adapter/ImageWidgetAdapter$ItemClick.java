package com.obrora.colorwidgets.ioswidget.ImageWidget.Adapter;

import android.view.View;

/**
 * Gets the clicked View, not a position, so any lookup must be done from the View.
 */
public interface ImageWidgetAdapter$ItemClick {
    void onItemClick(View v);
}
