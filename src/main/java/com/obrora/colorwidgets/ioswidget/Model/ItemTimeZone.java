/*
 * Holds one time zone's name, offset string and short name as public fields. It can be created
 * empty for Gson or filled through the three-argument constructor.
 */
package com.obrora.colorwidgets.ioswidget.Model;

import com.google.gson.annotations.SerializedName;

public class ItemTimeZone {
    @SerializedName("name")
    public String name;

    @SerializedName("offset")
    public String offset;

    @SerializedName("shortname")
    public String shortname;

    /**
     * Gson can create the object through this no-argument constructor before filling the fields.
     */
    public ItemTimeZone() {
    }

    public ItemTimeZone(String name, String offset, String shortname) {
        this.name = name;
        this.offset = offset;
        this.shortname = shortname;
    }
}
