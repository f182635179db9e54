/*
 * Gson target for a named icon with an int size and a list of ItemPaths, read through public
 * fields.
 */
package com.obrora.colorwidgets.ioswidget.Model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ItemIcon {
    @SerializedName("name")
    public String name;

    @SerializedName("size")
    public int size;

    @SerializedName("paths")
    public ArrayList<ItemPaths> paths;
}
