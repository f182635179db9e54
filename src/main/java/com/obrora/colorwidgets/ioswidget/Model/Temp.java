/*
 * Gson target for the temperature object nested in a daily entry, holding six float readings keyed
 * day, min, max, night, eve and morn. There are no setters or constructors, so any key missing
 * from the JSON stays 0 and values are only read back. Daily exposes it through getTemp.
 */
package com.obrora.colorwidgets.ioswidget.Model;

import com.google.gson.annotations.SerializedName;

public class Temp {
    @SerializedName("day")
    private float day;
    @SerializedName("min")
    private float min;
    @SerializedName("max")
    private float max;
    @SerializedName("night")
    private float night;
    @SerializedName("eve")
    private float eve;
    @SerializedName("morn")
    private float morn;

    public float getDay() {
        return day;
    }

    public float getEve() {
        return eve;
    }

    public float getMax() {
        return max;
    }

    public float getMin() {
        return min;
    }

    public float getMorn() {
        return morn;
    }

    public float getNight() {
        return night;
    }
}
