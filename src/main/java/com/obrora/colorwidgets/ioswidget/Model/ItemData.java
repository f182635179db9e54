/*
 * Gson target pairing a name with a list of ItemIcon entries, read through public fields.
 */
package com.obrora.colorwidgets.ioswidget.Model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ItemData {
    @SerializedName("name")
    public String name;

    @SerializedName("icons")
    public ArrayList<ItemIcon> icons;
}
