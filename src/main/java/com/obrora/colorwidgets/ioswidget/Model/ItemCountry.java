/*
 * Gson target for one country record: its name, two alpha code strings and its list of
 * ItemTimeZone entries. The fields are public and there is no constructor logic.
 */
package com.obrora.colorwidgets.ioswidget.Model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ItemCountry {

    @SerializedName("name")
    public String name;

    @SerializedName("timezones")
    public ArrayList<ItemTimeZone> timezones;

    @SerializedName("alpha2")
    public String alpha2;

    @SerializedName("alpha3")
    public String alpha3;
}
