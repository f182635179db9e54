/*
 * Holds one clock entry shown in a widget: a zone name, a country name, its alpha3 code, a short
 * name and an offset kept as a string. Values are set once through the constructor, but the fields
 * stay public.
 */
package com.obrora.colorwidgets.ioswidget.Model;

import com.google.gson.annotations.SerializedName;

public class ItemTimeShow {

    @SerializedName("name")
    public String name;

    @SerializedName("nameCountry")
    public String nameCountry;

    @SerializedName("alpha3")
    public String alpha3;

    @SerializedName("shortname")
    public String shortname;

    @SerializedName("offset")
    public String offset;

    /**
     * Argument order is alpha3, nameCountry, name, offset, shortname. The offset is stored as
     * given, without parsing.
     */
    public ItemTimeShow(String alpha3, String nameCountry, String name, String offset, String shortname) {
        this.alpha3 = alpha3;
        this.nameCountry = nameCountry;
        this.name = name;
        this.offset = offset;
        this.shortname = shortname;
    }
}
