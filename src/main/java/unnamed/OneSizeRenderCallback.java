/*
 * Stores each delivered bitmap in a static shared by all instances, so the last callback to arrive
 * wins; kind is only kept.
 */
package unnamed;

import android.graphics.Bitmap;

import com.obrora.colorwidgets.ioswidget.BatteryWidget.BatteryHelper;

/**
 * Takes the battery bitmap the renderer hands back and makes it the widget's current bitmap.
 */
public final class OneSizeRenderCallback implements BatteryHelper.GetBitmapInterface {
    public final int kind;

    public OneSizeRenderCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onGetBitmap(Bitmap bitmap) {
        BaseWidgetProvider.currentBitmap = bitmap;
    }
}
