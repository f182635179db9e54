/*
 * Gathers a context, its ActivityManager, an f built from the display metrics and fixed sizing
 * factors. The factors are 2 and 1 screens, fractions 0.4 and 0.33, and 4194304 bytes (4 × 1024 ×
 * 1024).
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;

public final class TI {
    public final Context context;
    public final com.bumptech.glide.load.engine.cache.f screenDimensions;
    public final ActivityManager activityManager;
    public final float memoryCacheScreens;
    public float bitmapPoolScreens;
    public final float memoryCacheFraction;
    public final float bitmapPoolFraction;
    public final int arrayPoolSizeBytes;

    public TI(Context context) {
        this.memoryCacheScreens = 2.0f;
        this.bitmapPoolScreens = 1;
        this.memoryCacheFraction = 0.4f;
        this.bitmapPoolFraction = 0.33f;
        this.arrayPoolSizeBytes = 4194304;
        this.context = context;
        // "activity" is the value of Context.ACTIVITY_SERVICE, so the cast on the next line holds.
        Object systemService = context.getSystemService("activity");
        this.activityManager = (ActivityManager) systemService;
        this.screenDimensions = new com.bumptech.glide.load.engine.cache.f(context.getResources().getDisplayMetrics());
        // bitmapPoolScreens is the only non-final factor, so it can drop from 1 to 0 on devices
        // that report low RAM.
        if (activityManager.isLowRamDevice()) {
            bitmapPoolScreens = 0.0f;
        }
    }
}
