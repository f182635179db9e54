/*
 * Serves only as a holder for itemClickInterface: the private constructor rules out instances.
 * Implementers receive one int, and a lambda fits because there is one method.
 */
package com.obrora.colorwidgets.ioswidget.NoteWidget;

/**
 * The note screen's previews are listed by unnamed.PreviewAdapter (kind 3); this class holds the
 * click interface that adapter calls when a note preview is tapped.
 */
public final class NoteWidgetAdapter {

    /**
     * Single-method callback for item clicks; the meaning of i is set by the caller.
     */
    public interface itemClickInterface {
        void onItemClick(int i);
    }

    private NoteWidgetAdapter() {
    }
}
