package com.obrora.colorwidgets.ioswidget.ImageWidget.Adapter;

/**
 * Has one abstract method, so callers can pass a lambda.
 */
public interface AlbumAdapter$AlbumItemClick {
    void onItemClick(int position);
}
