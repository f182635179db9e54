/*
 * Bitmap pool whose put does nothing, so bitmaps passed in are neither pooled nor recycled here.
 */
package unnamed;

import android.graphics.Bitmap;

public final class NoOpBitmapPool extends com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter {
    @Override
    public final void put(Bitmap bitmap) {
    }
}
