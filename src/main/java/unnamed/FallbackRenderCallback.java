/*
 * Receives a rendered battery bitmap and stores it in a static field that every instance shares.
 */
package unnamed;

import android.graphics.Bitmap;

import com.obrora.colorwidgets.ioswidget.BatteryWidget.BatteryHelper;

/**
 * Takes the battery bitmap the renderer hands back and makes it the widget's current bitmap.
 */
public final class FallbackRenderCallback implements BatteryHelper.GetBitmapInterface {
    public final int kind;
    public final int variant;

    public FallbackRenderCallback(int kind, int variant) {
        this.kind = kind;
        this.variant = variant;
    }

    @Override
    public void onGetBitmap(Bitmap bitmap) {
        // Each call overwrites the same static field, so the bitmap that arrives last is the one
        // kept.
        BaseWidgetProvider.currentBitmap = bitmap;
    }
}
