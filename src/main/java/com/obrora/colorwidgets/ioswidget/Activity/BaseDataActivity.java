/*
 * Restores the widget an activity works on. It applies the saved language, then reads the widget
 * JSON and change flag from the launching intent. It then swaps in the stored copy with the same
 * id when there is one, and falls back to a blank widget.
 */
package com.obrora.colorwidgets.ioswidget.Activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.google.gson.reflect.TypeToken;
import com.obrora.colorwidgets.ioswidget.AppPreference.PreferenceManager;
import com.obrora.colorwidgets.ioswidget.Model.ItemWidget;

import java.util.List;

import unnamed.BaseActivity;
import unnamed.ColorClockRenderer;
import com.google.gson.Gson;

public abstract class BaseDataActivity extends BaseActivity {

    /**
     * Static, so every activity built on this class shares it, and it keeps its last value when an
     * intent carries no widget JSON.
     */
    public static ItemWidget currentWidget;
    public boolean changeFlag;
    public SharedPreferences prefs;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        prefs = getSharedPreferences("language_change", MODE_PRIVATE);
        String mValue = prefs.getString("check_language", "");
        prefs.getBoolean("checkkk", false);
        // Runs before super.onCreate, so the locale is set ahead of any layout a subclass
        // inflates.
        ColorClockRenderer.setLocale(this, mValue);
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        if (intent != null) {
            String widgetJson = intent.getStringExtra("data_item_widget");
            changeFlag = intent.getBooleanExtra("data_flag_change", false);
            if (widgetJson != null && !widgetJson.isEmpty()) {
                currentWidget = (ItemWidget) new Gson().fromJson(widgetJson, new TypeToken<ItemWidget>() {
                }.getType());
            }
        }

        // The stored entry with a matching id wins over the parsed one; a JSON widget with id 5 is
        // replaced by saved widget 5.
        List<ItemWidget> widgets = PreferenceManager.getWidgets(this);
        for (int i = 0; i < widgets.size(); i++) {
            if (currentWidget != null && currentWidget.getIdWidget() == widgets.get(i).getIdWidget()) {
                currentWidget = widgets.get(i);
                break;
            }
        }
        if (currentWidget == null) {
            currentWidget = new ItemWidget();
        }
    }
}
