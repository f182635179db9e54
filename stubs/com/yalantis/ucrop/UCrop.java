package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/**
 * Stand-in for uCrop's UCrop (com.yalantis:ucrop, not served). Starts the crop screen
 * (UCropActivity) on a picked picture: options holds its extras
 * (source, destination, aspect ratio, largest size); the cropped picture's Uri comes back as the
 * result's "com.yalantis.ucrop.OutputUri".
 */
public final class UCrop {
    /**
     * Every extra goes into this one bundle; uCrop also offers withAspectRatio and its Options,
     * which are absent here.
     */
    public final Bundle options = new Bundle();

    public static UCrop of(Uri source, Uri destination) {
        UCrop cropper = new UCrop();
        cropper.options.putParcelable("com.yalantis.ucrop.InputUri", source);
        cropper.options.putParcelable("com.yalantis.ucrop.OutputUri", destination);
        return cropper;
    }

    public final UCrop withMaxResultSize(int width, int height) {
        options.putInt("com.yalantis.ucrop.MaxSizeX", width);
        options.putInt("com.yalantis.ucrop.MaxSizeY", height);
        return this;
    }

    public final void start(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, UCropActivity.class).putExtras(options), requestCode);
    }
}
