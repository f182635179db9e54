package com.obrora.colorwidgets.ioswidget.AppPreference;

import android.content.Context;
import android.content.SharedPreferences;

import com.obrora.colorwidgets.ioswidget.Model.ItemWeather;

import java.util.ArrayList;

import unnamed.zy;

/**
 * Widgets and weather are stored as strings in the private "WidgetPreference" file.
 */
public abstract class PreferenceManager {

    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("WidgetPreference", Context.MODE_PRIVATE);
    }

    /**
     * Never returns null. A missing, empty or unparseable "arr_widget" value, or a null parse
     * result, yields a new empty list.
     */
    public static ArrayList getWidgets(Context context) {
        try {
            String txtArr = getPreferences(context).getString("arr_widget", "");
            if (!txtArr.isEmpty()) {
                ArrayList list = (ArrayList) new zy().e(txtArr, new Preferencemanger$2().getType());
                if (list != null) {
                    return list;
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }
        return new ArrayList<>();
    }

    public static void saveWidgets(Context context, ArrayList ar) {
        // Replaces the whole stored list on every call. apply() writes in the background.
        getPreferences(context).edit().putString("arr_widget", new zy().i(ar)).apply();
    }

    /**
     * Returns null when no weather has been saved yet.
     */
    public static ItemWeather getWeather(Context context) {
        String stringTxt = getPreferences(context).getString("data_weather", "");
        if (stringTxt.isEmpty()) {
            return null;
        }
        return (ItemWeather) new zy().e(stringTxt, new Preferencemanger$1().getType());
    }
}
