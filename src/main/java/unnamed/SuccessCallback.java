/*
 * Delivers a rendered battery bitmap into one of two adapter fields, chosen by kind.
 */
package unnamed;

import android.graphics.Bitmap;

import com.obrora.colorwidgets.ioswidget.BatteryWidget.BatteryHelper;

/**
 * Stores a battery bitmap in the preview adapter: kind 1 the small preview, kind 0 the large one.
 */
public final class SuccessCallback implements BatteryHelper.GetBitmapInterface {
    public final PreviewPagerAdapter adapter;
    public final int kind;

    public SuccessCallback(PreviewPagerAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public final void onGetBitmap(Bitmap bitmap) {
        // Only kind 1 goes to photoBitmap1; any other kind, not just 0, overwrites photoBitmap3,
        // and a later call replaces the earlier bitmap.
        if (kind == 1) {
            adapter.photoBitmap1 = bitmap;
        } else {
            adapter.photoBitmap3 = bitmap;
        }
    }
}
