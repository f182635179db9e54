package com.yalantis.ucrop.callback;

import android.net.Uri;

/**
 * Stand-in for uCrop (com.yalantis:ucrop, not served): told when the crop screen has written the
 * cropped picture, or failed to.
 */
public interface BitmapCropCallback {
    void onBitmapCropped(Uri resultUri, int offsetX, int offsetY, int imageWidth, int imageHeight);

    void onCropFailure(Throwable t);
}
