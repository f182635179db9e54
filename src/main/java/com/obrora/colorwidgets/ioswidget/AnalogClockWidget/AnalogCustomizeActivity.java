/*
 * Customization screen for the analog clock that extends the generic widget editor with five tabs,
 * a style grid and a circle checkbox, writing choices into BaseDataActivity.currentWidget.
 * applyBackground routes a picked item to one property chosen by the current tab, then calls
 * loadItems; switchType swaps in the style adapter when the style tab is selected.
 */
package com.obrora.colorwidgets.ioswidget.AnalogClockWidget;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.GridLayoutManager;

import com.obrora.colorwidgets.ioswidget.Activity.BaseDataActivity;
import com.obrora.colorwidgets.ioswidget.CustomizeWidget.WidgetCustomizeActivity;
import com.obrora.colorwidgets.ioswidget.Model.ItemBackground;
import com.obrora.colorwidgets.ioswidget.R;

import unnamed.CircleCheckListener;
import unnamed.DayCountStyleAdapter;
import unnamed.StyleSelectListener;

public class AnalogCustomizeActivity extends WidgetCustomizeActivity {
    public DayCountStyleAdapter styleAdapter;

    @Override
    public final void applyBackground(ItemBackground itemBackground) {
        // A null item changes nothing and skips loadItems.
        if (itemBackground != null) {
            // The current tab picks the target: the other tab stores cS under the other1 color
            // key, the color tab sets the text color, and any other tab sets the background.
            if (this.currentType == R.string.other) {
                BaseDataActivity.currentWidget.putColor(this.getString(R.string.other1), itemBackground.getItemColorDefault().cS);
            } else if (this.currentType == R.string.color) {
                BaseDataActivity.currentWidget.setColorText(itemBackground.getItemColorDefault().cS);
            } else {
                // A non-empty image wins over colors; otherwise the image is cleared so the top,
                // centre and bottom colors cS, cC and cE take effect.
                if (itemBackground.getImage() != null && !itemBackground.getImage().isEmpty()) {
                    BaseDataActivity.currentWidget.setBgImage(itemBackground.getImage());
                } else {
                    BaseDataActivity.currentWidget.setBgImage(null);
                    BaseDataActivity.currentWidget.setColorBgClockTop(itemBackground.getItemColorDefault().cS);
                    BaseDataActivity.currentWidget.setColorBgClockCen(itemBackground.getItemColorDefault().cC);
                    BaseDataActivity.currentWidget.setColorBgClockBot(itemBackground.getItemColorDefault().cE);
                }

                this.loadItems();
                return;
            }

            this.loadItems();
        }
    }

    @Override
    public final void switchType(int type) {
        super.switchType(type);
        if (type == R.string.setting_style_option) {

            // Skipped when the style adapter is already attached, so reselecting the tab leaves
            // the grid untouched; the adapter is created once and then reused.
            if (this.recyclerView.getAdapter() != this.styleAdapter) {
                if (this.styleAdapter == null) {
                    this.styleAdapter = new DayCountStyleAdapter(2, BaseDataActivity.currentWidget, new StyleSelectListener(26, this));
                }

                this.recyclerView.setAdapter(this.styleAdapter);
                this.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setupTabs(new int[]{R.string.bg_color, R.string.setting_style_option, R.string.font, R.string.color, R.string.other});
        final CheckBox checkBox = this.findViewById(R.id.cb_circle);
        checkBox.setVisibility(View.VISIBLE);
        // Starts checked only when watchUiId is 1, the value the add screen seeds for new widgets.
        checkBox.setChecked(BaseDataActivity.currentWidget.getWatchUiId() == 1);
        checkBox.setOnCheckedChangeListener(new CircleCheckListener(this));
    }

}
