/*
 * Groups photo path strings under one album name. The constructor always seeds the list with a
 * first path, and addItem grows it afterwards. Both fields are serialized by Gson under their own
 * names.
 */
package com.obrora.colorwidgets.ioswidget.Model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ItemAlbum {

    @SerializedName("album")
    private String album;

    @SerializedName("itemPhotoShows")
    private ArrayList<String> itemPhotoShows;

    public ItemAlbum(String folder, String path) {
        this.album = folder;
        // The list is created here, so the first path goes into a real list and addItem can append
        // right away.
        if (itemPhotoShows == null)
            itemPhotoShows = new ArrayList<>();
        itemPhotoShows.add(path);
    }

    /**
     * Appends without a duplicate check, so adding the same path twice stores it twice.
     */
    public void addItem(String path) {
        itemPhotoShows.add(path);
    }

    public String getAlbum() {
        return album;
    }

    public ArrayList<String> getItemPhotoShows() {
        return itemPhotoShows;
    }

}
