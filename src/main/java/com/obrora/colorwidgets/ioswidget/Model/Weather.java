/*
 * Gson fills both fields from the "description" and "icon" keys, and either getter returns null
 * when its key is missing from the JSON.
 */
package com.obrora.colorwidgets.ioswidget.Model;

import com.google.gson.annotations.SerializedName;

/**
 * One weather condition: its text and the name of its icon (assets wea/<icon>.png).
 */
public class Weather {
    @SerializedName("description")
    private String description;
    @SerializedName("icon")
    private String icon;

    public String getDescription() {
        return description;
    }

    public String getIcon() {
        return icon;
    }
}
