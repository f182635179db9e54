package com.obrora.colorwidgets.ioswidget.AppPreference;

import com.google.gson.reflect.TypeToken;
import com.obrora.colorwidgets.ioswidget.Model.ItemWidget;

import java.util.ArrayList;

/**
 * The subclass keeps the ArrayList<ItemWidget> type argument, which getWidgets passes on through
 * getType().
 */
class Preferencemanger$2 extends TypeToken<ArrayList<ItemWidget>> {
    public Preferencemanger$2() {
    }
}
