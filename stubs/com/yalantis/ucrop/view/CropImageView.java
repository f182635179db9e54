package com.yalantis.ucrop.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.widget.ImageView;

import com.yalantis.ucrop.callback.CropBoundsChangeListener;

/**
 * Stand-in for uCrop (com.yalantis:ucrop, not served): shows the picture to crop and works out the
 * crop, the largest centred rectangle of the target aspect ratio (width / height; 0 keeps the
 * picture's own).
 */
public class CropImageView extends ImageView {
    public float targetAspectRatio;
    public CropBoundsChangeListener cropBoundsChangeListener;

    public CropImageView(Context context) {
        super(context);
        setScaleType(ScaleType.FIT_CENTER);
    }

    public float getTargetAspectRatio() {
        return targetAspectRatio;
    }

    public void setTargetAspectRatio(float targetAspectRatio) {
        // Stores 0 as given and passes 0 on to the listener, whereas uCrop first replaces 0 with
        // the picture's own ratio.
        this.targetAspectRatio = targetAspectRatio;
        if (cropBoundsChangeListener != null) {
            cropBoundsChangeListener.onCropAspectRatioChanged(targetAspectRatio);
        }
    }

    public void setCropBoundsChangeListener(CropBoundsChangeListener listener) {
        cropBoundsChangeListener = listener;
    }

    /**
     * The crop of a width x height picture: e.g. 1:1 of 400 x 200 is x 100, y 0, 200 x 200.
     */
    public Rect cropRect(int width, int height) {
        float ratio = targetAspectRatio > 0 ? targetAspectRatio : (float) width / height;
        int cropWidth = width;
        int cropHeight = Math.round(width / ratio);
        if (cropHeight > height) {
            cropHeight = height;
            cropWidth = Math.round(height * ratio);
        }
        int left = (width - cropWidth) / 2;
        int top = (height - cropHeight) / 2;
        return new Rect(left, top, left + cropWidth, top + cropHeight);
    }

    /**
     * The crop of the picture, scaled down (never up) to fit maxWidth x maxHeight when they are
     * set (> 0).
     */
    public Bitmap crop(Bitmap picture, int maxWidth, int maxHeight) {
        Rect rect = cropRect(picture.getWidth(), picture.getHeight());
        // Crops from the bitmap in memory on the calling thread, while uCrop crops and saves in a
        // background task.
        Bitmap cropped = Bitmap.createBitmap(picture, rect.left, rect.top, rect.width(), rect.height());
        float scale = 1f;
        if (maxWidth > 0 && maxHeight > 0) {
            scale = Math.min(1f, Math.min((float) maxWidth / rect.width(), (float) maxHeight / rect.height()));
        }
        if (scale < 1f) {
            cropped = Bitmap.createScaledBitmap(cropped, Math.max(1, Math.round(rect.width() * scale)),
                    Math.max(1, Math.round(rect.height() * scale)), true);
        }
        return cropped;
    }
}
