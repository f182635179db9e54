package com.obrora.colorwidgets.ioswidget.NoteWidget;

/**
 * Callback that hands back a note's title and content as two separate strings.
 */
public interface AddNoteDialog$ActionCallback {
    void onActionCallBack(String title,String content);
}
