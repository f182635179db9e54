package com.yalantis.ucrop.callback;

/**
 * Stand-in for uCrop (com.yalantis:ucrop, not served): told when the picture's crop aspect ratio
 * changes, so the frame drawn over it can follow.
 */
public interface CropBoundsChangeListener {
    void onCropAspectRatioChanged(float cropRatio);
}
