/*
 * Holds an id, a data string and an opacity string as public fields. It can be created empty for
 * Gson or filled by hand.
 */
package com.obrora.colorwidgets.ioswidget.Model;

import com.google.gson.annotations.SerializedName;

public class ItemPaths {

    @SerializedName("id")
    public String id;

    @SerializedName("data")
    public String data;

    @SerializedName("opacity")
    public String opacity;

    public ItemPaths() {
    }

    /**
     * The parameters come in the order id, opacity, data, which differs from the field order.
     */
    public ItemPaths(String id, String opacity, String data) {
        this.id = id;
        this.data = data;
        this.opacity = opacity;
    }
}
