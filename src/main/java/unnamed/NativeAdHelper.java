/*
 * Only holds the Context passed in and does no measuring or loading itself.
 */
package unnamed;

import android.content.Context;

/**
 * The context of a native ad whose media view WidgetTask (kind 4) measures.
 */
public final class NativeAdHelper {
    public final Context context;

    public NativeAdHelper(Context context) {
        this.context = context;
    }
}
