/*
 * Stores up to three int colors plus an angle as public Gson-serialized fields that callers may
 * change directly.
 */
package com.obrora.colorwidgets.ioswidget.Model;

import com.google.gson.annotations.SerializedName;

public class ItemColorDefault {

    @SerializedName("cS")
    public int cS;
    @SerializedName("cC")
    public int cC;
    @SerializedName("cE")
    public int cE;
    @SerializedName("angle")
    public int angle;

    /**
     * Sets cC and cE to -1 and leaves angle at 0.
     */
    public ItemColorDefault(int cS) {
        this.cS = cS;
        this.cC = -1;
        this.cE = -1;
    }

    /**
     * angle is not a parameter and stays 0.
     */
    public ItemColorDefault(int cS, int cC, int cE) {
        this.cS = cS;
        this.cC = cC;
        this.cE = cE;
    }
}
