package com.obrora.colorwidgets.ioswidget.CountDownWidget;

/**
 * Implemented by whoever must react when a countdown style is chosen.
 */
public interface CountDownStyleAdapter$styleSelectionListener {
    public abstract void onStyleSelect(int i);
}
