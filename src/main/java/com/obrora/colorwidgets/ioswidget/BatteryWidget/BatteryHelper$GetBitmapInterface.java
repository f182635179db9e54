package com.obrora.colorwidgets.ioswidget.BatteryWidget;

import android.graphics.Bitmap;

public interface BatteryHelper$GetBitmapInterface {

    /**
     * Receives the bitmap once it is available.
     */
    void onGetBitmap(Bitmap bitmap);
}
