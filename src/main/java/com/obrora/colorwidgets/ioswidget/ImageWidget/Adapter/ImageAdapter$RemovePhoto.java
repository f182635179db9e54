package com.obrora.colorwidgets.ioswidget.ImageWidget.Adapter;

/**
 * The three callbacks share one int id; an implementer must supply all three, so this cannot be a
 * lambda.
 */
public interface ImageAdapter$RemovePhoto {
    void onClick(int id);

    void onRemove(int id);

    void onCrop(int id);
}
