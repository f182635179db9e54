/*
 * Stores widget data as Gson JSON strings in the private SharedPreferences file
 * "WidgetPreference". getWidgets and saveWidgets share the "arr_widget" key, holding a list of
 * ItemWidget. getWeather reads "data_weather" as a single ItemWeather.
 */
package com.obrora.colorwidgets.ioswidget.AppPreference;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.reflect.TypeToken;
import com.obrora.colorwidgets.ioswidget.Model.ItemWeather;
import com.obrora.colorwidgets.ioswidget.Model.ItemWidget;

import java.util.ArrayList;

import com.google.gson.Gson;

public abstract class PreferenceManager {

    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("WidgetPreference", Context.MODE_PRIVATE);
    }

    /**
     * Never returns null. A missing or empty key, a JSON null, or any parse exception all yield a
     * new empty list, and the exception is swallowed.
     */
    public static ArrayList getWidgets(Context context) {
        try {
            String txtArr = getPreferences(context).getString("arr_widget", "");
            if (!txtArr.isEmpty()) {
                ArrayList list = (ArrayList) new Gson().fromJson(txtArr, new TypeToken<ArrayList<ItemWidget>>() {
                }.getType());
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
        // apply() commits in memory at once but writes to disk asynchronously, so a getWidgets
        // call right after sees the new list.
        getPreferences(context).edit().putString("arr_widget", new Gson().toJson(ar)).apply();
    }

    /**
     * Returns null when nothing is stored. Unlike getWidgets, a Gson parse failure here propagates
     * to the caller.
     */
    public static ItemWeather getWeather(Context context) {
        String stringTxt = getPreferences(context).getString("data_weather", "");
        if (stringTxt.isEmpty()) {
            return null;
        }
        return (ItemWeather) new Gson().fromJson(stringTxt, new TypeToken<ItemWeather>() {
        }.getType());
    }
}
