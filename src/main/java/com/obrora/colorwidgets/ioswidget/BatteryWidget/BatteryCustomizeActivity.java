/*
 * A customize screen for battery widgets built on WidgetCustomizeActivity. After the base
 * onCreate, it adds four tabs: background colour, text colour, font and avatar.
 */
package com.obrora.colorwidgets.ioswidget.BatteryWidget;

import android.os.Bundle;

import com.obrora.colorwidgets.ioswidget.CustomizeWidget.WidgetCustomizeActivity;
import com.obrora.colorwidgets.ioswidget.R;

public class BatteryCustomizeActivity extends WidgetCustomizeActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        int[] titleList = new int[]{R.string.bg_color, R.string.tv_color, R.string.font, R.string.avatar};
        setupTabs(titleList);
    }
}
