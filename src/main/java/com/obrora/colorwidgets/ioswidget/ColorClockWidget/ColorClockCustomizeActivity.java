/*
 * Provides the color clock customization screen on top of WidgetCustomizeActivity, editing the
 * shared BaseDataActivity.currentWidget in place. onCreate registers four tabs by string resource.
 * switchType swaps in a style grid when the style tab is chosen. applyBackground writes the picked
 * item into the text color or the background, depending on the active tab, and then reloads the
 * items.
 */
package com.obrora.colorwidgets.ioswidget.ColorClockWidget;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import com.obrora.colorwidgets.ioswidget.Activity.BaseDataActivity;
import com.obrora.colorwidgets.ioswidget.CustomizeWidget.WidgetCustomizeActivity;
import com.obrora.colorwidgets.ioswidget.Model.ItemBackground;
import com.obrora.colorwidgets.ioswidget.R;

import unnamed.DayCountStyleAdapter;
import unnamed.StyleSelectListener;

public class ColorClockCustomizeActivity extends WidgetCustomizeActivity {
    public DayCountStyleAdapter styleAdapter;

    @Override
    public final void applyBackground(ItemBackground itemBackground) {
        getString(currentType);
        if (itemBackground != null) {
            // The text-color tab uses only the cS color of the picked item; every other tab treats
            // the pick as a background.
            if (currentType == R.string.tv_color) {
                BaseDataActivity.currentWidget.setColorText(itemBackground.getItemColorDefault().cS);
                loadItems();
            } else {
                // A non-empty image is stored on its own. Otherwise the image is cleared and the
                // item's three colors are copied instead.
                if (itemBackground.getImage() != null && !itemBackground.getImage().isEmpty())
                    BaseDataActivity.currentWidget.setBgImage(itemBackground.getImage());
                else {
                    BaseDataActivity.currentWidget.setBgImage(null);
                    BaseDataActivity.currentWidget.setColorBgClockTop(itemBackground.getItemColorDefault().cS);
                    BaseDataActivity.currentWidget.setColorBgClockCen(itemBackground.getItemColorDefault().cC);
                    BaseDataActivity.currentWidget.setColorBgClockBot(itemBackground.getItemColorDefault().cE);
                }
                loadItems();
            }
        }
    }

    @Override
    public final void switchType(int type) {
        super.switchType(type);
        if (type == R.string.setting_style_option) {
            // The style adapter is built once and reused, and nothing is reset when the style tab
            // is already showing it.
            if (recyclerView.getAdapter() != styleAdapter) {
                if (styleAdapter == null) {
                    styleAdapter = new DayCountStyleAdapter(3, BaseDataActivity.currentWidget, new StyleSelectListener(28, this));
                }
                recyclerView.setAdapter(styleAdapter);
                // Size 2 gets a two-column grid; every other size gets three columns.
                if (BaseDataActivity.currentWidget.getSize() == 2)
                    recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
                else
                    recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupTabs(new int[]{
                R.string.bg_color,
                R.string.setting_style_option,
                R.string.font,
                R.string.tv_color
        });

    }
}
