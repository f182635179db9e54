package com.obrora.colorwidgets.ioswidget.AppPreference;

import com.google.gson.reflect.TypeToken;
import com.obrora.colorwidgets.ioswidget.Model.ItemWeather;

/**
 * The subclass keeps the ItemWeather type, so getWeather can pass it on through getType().
 */
class Preferencemanger$1 extends TypeToken<ItemWeather> {
    public Preferencemanger$1() {
    }
}
