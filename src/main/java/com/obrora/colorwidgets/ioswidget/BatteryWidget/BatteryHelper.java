/*
 * Declares only a callback interface for handing back a rendered Bitmap. The class itself has no
 * state or behaviour.
 */
package com.obrora.colorwidgets.ioswidget.BatteryWidget;

import android.graphics.Bitmap;

/**
 * Holds the callback through which the battery renderer hands back a drawn widget.
 */
public class BatteryHelper {

    public interface GetBitmapInterface {

        /**
         * Receives the bitmap once it is available.
         */
        void onGetBitmap(Bitmap bitmap);
    }
}
