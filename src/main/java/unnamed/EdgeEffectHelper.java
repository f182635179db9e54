/*
 * Wraps EdgeEffect calls so callers use the distance-based API on SDK 31 and newer and fall back
 * to the plain pull call before that.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.widget.EdgeEffect;

public final class EdgeEffectHelper {
    @Deprecated
    public EdgeEffectHelper(Context context) {
        new EdgeEffect(context);
    }

    public static float getDistance(EdgeEffect edgeEffect) {
        if (Build.VERSION.SDK_INT >= 31) {
            return EdgeEffectApi31Calls.getDistance(edgeEffect);
        }
        // Older releases expose no stretch distance, so zero is reported.
        return 0.0f;
    }

    public static float onPullDistance(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        if (Build.VERSION.SDK_INT >= 31) {
            return EdgeEffectApi31Calls.onPullDistance(edgeEffect, deltaDistance, displacement);
        }
        // The legacy call returns nothing, so the full delta is reported back as consumed.
        EdgeEffectLegacyCalls.onPull(edgeEffect, deltaDistance, displacement);
        return deltaDistance;
    }
}
