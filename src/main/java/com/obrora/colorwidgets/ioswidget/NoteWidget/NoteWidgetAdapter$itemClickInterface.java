package com.obrora.colorwidgets.ioswidget.NoteWidget;

/**
 * Single-method callback for item clicks; the meaning of i is set by the caller.
 */
public interface NoteWidgetAdapter$itemClickInterface {
    void onItemClick(int i);
}
