/*
 * Redraws the battery widget as the battery state changes. The renderer's static fields give it
 * the latest widget request and its callback. Only kind 2 acts, and it ignores the sticky snapshot
 * delivered at registration. It then picks the drawing method by the widget's size and hands the
 * bitmap to that callback.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.obrora.colorwidgets.ioswidget.BatteryWidget.BatteryHelper;
import com.obrora.colorwidgets.ioswidget.Model.ItemWidget;

/**
 * Kind 2 is the battery renderer's receiver for BATTERY_CHANGED: each later change redraws the
 * widget of the latest request, at its size (1 compact, 2 medium, else large), and hands the bitmap
 * to that request's callback. The sticky snapshot delivered on registering is skipped: the request
 * has drawn it already.
 */
public final class BatteryReceiver extends BroadcastReceiver {
    public final int kind;

    public BatteryReceiver(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        ItemWidget widget = BatteryWidgetRenderer.currentWidget;
        BatteryHelper.GetBitmapInterface callback = BatteryWidgetRenderer.bitmapCallback;
        // The request fields are read once into locals first, so the checks and the drawing use
        // the same widget even if a new request replaces the statics meanwhile.
        if (kind != 2 || isInitialStickyBroadcast() || widget == null || callback == null) {
            return;
        }
        // The time is recorded before drawing, so it marks when this change arrived.
        BatteryWidgetRenderer.lastUpdateTime = System.currentTimeMillis();
        // Example: size 1 draws compact and size 2 medium; any other value, such as 3 or 0, draws
        // large.
        if (widget.getSize() == 1) {
            callback.onGetBitmap(BatteryWidgetRenderer.drawCompactBattery(context, widget, intent));
        } else if (widget.getSize() == 2) {
            callback.onGetBitmap(BatteryWidgetRenderer.drawMediumBattery(context, widget, intent));
        } else {
            callback.onGetBitmap(BatteryWidgetRenderer.drawLargeBattery(context, widget, intent));
        }
    }
}
