package com.obrora.colorwidgets.ioswidget.CustomizeWidget;

import com.google.gson.reflect.TypeToken;
import com.obrora.colorwidgets.ioswidget.Model.ItemData;

import java.util.ArrayList;

/**
 * Gson type token that keeps the generic type ArrayList<ItemData> for JSON parsing.
 */
class GetIcon$1 extends TypeToken<ArrayList<ItemData>> {
    public GetIcon$1() {
    }
}
