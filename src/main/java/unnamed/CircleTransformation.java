/*
 * A Glide bitmap transformation that crops each loaded picture to a circle of the requested output
 * size, using bitmaps from Glide's pool through TransformationUtils.circleCrop.
 */
package unnamed;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

public final class CircleTransformation extends BitmapTransformation {
    @Override
    public final Bitmap transform(final BitmapPool bitmapPool, final Bitmap bitmap, final int outWidth, final int outHeight) {
        return TransformationUtils.circleCrop(bitmapPool, bitmap, outWidth, outHeight);
    }

    @Override
    public final void updateDiskCacheKey(final MessageDigest messageDigest) {
    }
}
