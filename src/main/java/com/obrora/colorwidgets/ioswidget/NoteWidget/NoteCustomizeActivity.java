/*
 * Note widget customization screen that reuses the base customize activity. After the base setup,
 * it installs three tabs labelled with the color, font and avatar string resources.
 */
package com.obrora.colorwidgets.ioswidget.NoteWidget;

import android.os.Bundle;

import com.obrora.colorwidgets.ioswidget.CustomizeWidget.WidgetCustomizeActivity;

public class NoteCustomizeActivity extends WidgetCustomizeActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupTabs(new int[]{com.obrora.colorwidgets.ioswidget.R.string.color, com.obrora.colorwidgets.ioswidget.R.string.font, com.obrora.colorwidgets.ioswidget.R.string.avatar});
    }
}
