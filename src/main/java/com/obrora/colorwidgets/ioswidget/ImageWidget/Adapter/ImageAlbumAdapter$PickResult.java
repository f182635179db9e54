package com.obrora.colorwidgets.ioswidget.ImageWidget.Adapter;

/**
 * Has one abstract method, so callers can pass a lambda with the picked position.
 */
public interface ImageAlbumAdapter$PickResult {
    void onPick(int pos);
}
