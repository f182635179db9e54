/*
 * Serves only as a holder for the PickResult callback: the private constructor prevents instances,
 * and onPick receives one int from the caller.
 */
package com.obrora.colorwidgets.ioswidget.ImageWidget.Adapter;

/**
 * The photos of an album are shown by unnamed.MultiTypeAdapter (its photo mode, where a tap picks
 * or unpicks a photo); this type holds the listener told how many photos are picked.
 */
public final class ImageAlbumAdapter {

    /**
     * Has one abstract method, so callers can pass a lambda with the picked position.
     */
    public interface PickResult {
        void onPick(int pos);
    }

    private ImageAlbumAdapter() {
    }
}
