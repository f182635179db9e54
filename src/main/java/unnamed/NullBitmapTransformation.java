package unnamed;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public final class NullBitmapTransformation extends BitmapTransformation {
    @Override
    public final Bitmap transform(final BitmapPool bitmapPool, final Bitmap bitmap, final int n, final int n2) {
        return null;
    }

    @Override
    public final void updateDiskCacheKey(final MessageDigest messageDigest) {
    }
}
