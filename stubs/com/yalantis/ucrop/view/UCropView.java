package com.yalantis.ucrop.view;

import android.content.Context;
import android.widget.FrameLayout;

import unnamed.NoteCropCallbacks;

/**
 * Stand-in for uCrop (com.yalantis:ucrop, not served): the picture with the crop frame over it;
 * the app's NoteCropCallbacks keeps the frame on the picture's aspect ratio.
 */
public class UCropView extends FrameLayout {
    public final CropImageView cropImageView;
    public final OverlayView overlayView;

    public UCropView(Context context) {
        super(context);
        cropImageView = new CropImageView(context);
        overlayView = new OverlayView(context);
        addView(cropImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(overlayView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        cropImageView.setCropBoundsChangeListener(new NoteCropCallbacks(this));
    }
}
