/*
 * Single-method callback with no arguments that implementers use to react to a widget result.
 */
package com.obrora.colorwidgets.ioswidget.ProviderWidget;

public interface WidgetResult {
    void onWidgetResult();
}
