/*
 * Widget provider whose onEnabled only delegates to BaseWidgetProvider and adds no behavior of its
 * own.
 */
package com.obrora.colorwidgets.ioswidget.ProviderWidget;

import android.content.Context;

import unnamed.BaseWidgetProvider;

public class ProviderLarge extends BaseWidgetProvider {
    @Override
    public final void onEnabled(Context context) {
        super.onEnabled(context);
    }
}
