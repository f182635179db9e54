/*
 * Reuses WidgetCustomizeActivity for quote widgets, passing three tab titles (background color,
 * text color and font) to setupTabs after the base setup runs.
 */
package com.obrora.colorwidgets.ioswidget.QuotesWidget;

import android.os.Bundle;

import com.obrora.colorwidgets.ioswidget.CustomizeWidget.WidgetCustomizeActivity;
import com.obrora.colorwidgets.ioswidget.R;

public class QuotesCustomizeActivity extends WidgetCustomizeActivity {

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupTabs(new int[]{R.string.bg_color, R.string.tv_color, R.string.font});
    }
}
