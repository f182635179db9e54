/*
 * Pairs a background color set (ItemColorDefault) with an image string. Both are fixed at
 * construction and exposed through getters only.
 */
package com.obrora.colorwidgets.ioswidget.Model;

import com.google.gson.annotations.SerializedName;

public class ItemBackground {
    @SerializedName("itemColorDefault")
    private ItemColorDefault itemColorDefault;
    @SerializedName("image")
    private String image;

    public ItemBackground(ItemColorDefault itemColorDefault, String image) {
        this.itemColorDefault = itemColorDefault;
        this.image = image;
    }

    public String getImage() {
        return image;
    }

    public ItemColorDefault getItemColorDefault() {
        return itemColorDefault;
    }
}
