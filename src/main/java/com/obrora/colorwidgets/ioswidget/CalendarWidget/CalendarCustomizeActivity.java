/*
 * Reuses the generic widget customization screen for calendars. It only supplies its own tab
 * titles (background color, today, other and font) after the base onCreate has run.
 */
package com.obrora.colorwidgets.ioswidget.CalendarWidget;

import android.os.Bundle;

import com.obrora.colorwidgets.ioswidget.CustomizeWidget.WidgetCustomizeActivity;
import com.obrora.colorwidgets.ioswidget.R;

public class CalendarCustomizeActivity extends WidgetCustomizeActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setupTabs(new int[] {R.string.bg_color, R.string.today, R.string.other, R.string.font});
    }

}
