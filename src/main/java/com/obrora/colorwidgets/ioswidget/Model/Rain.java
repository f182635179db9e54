/*
 * Reads the "1h" value of a JSON rain object, which Hourly uses for its rain field.
 */
package com.obrora.colorwidgets.ioswidget.Model;

import com.google.gson.annotations.SerializedName;

public class Rain {

    @SerializedName("1h")
    private double _1h;

    public double get1h() {
        return _1h;
    }

    public void set1h(double _1h) {
        this._1h = _1h;
    }

}
