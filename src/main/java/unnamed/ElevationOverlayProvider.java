/*
 * Computes an elevation-tinted version of a surface color from theme attributes read once at
 * construction. blendOverlay changes a color only when overlays are enabled and the color's opaque
 * form equals the theme surface color. It blends in the overlay color with an alpha that grows
 * logarithmically with elevation in dp, may composite a faint accent layer on top, and then
 * restores the input's original alpha.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;

import androidx.annotation.NonNull;

import com.obrora.colorwidgets.ioswidget.R;

public final class ElevationOverlayProvider {
    /**
     * Math.round(5.1) gives 5, the alpha applied to the accent layer.
     */
    public static final int OVERLAY_ELEVATION_THRESHOLD = (int) Math.round(5.1000000000000005d);
    public final float density;
    public final boolean overlayEnabled;
    public final int overlayColor;
    public final int accentColor;
    public final int surfaceColor;

    public ElevationOverlayProvider(@NonNull Context context) {
        boolean enabled = ProxyFactory.resolveBoolean(context, R.attr.elevationOverlayEnabled, false);
        int colorPrimary = ProxyFactory.resolveColor(context, R.attr.elevationOverlayColor, 0);
        int colorAccent = ProxyFactory.resolveColor(context, R.attr.elevationOverlayAccentColor, 0);
        int colorSurface = ProxyFactory.resolveColor(context, R.attr.colorSurface, 0);
        float density = context.getResources().getDisplayMetrics().density;

        this.overlayEnabled = enabled;
        this.overlayColor = colorPrimary;
        this.accentColor = colorAccent;
        this.surfaceColor = colorSurface;
        this.density = density;
    }

    public final int blendOverlay(float f, int color) {
        float overlayAlpha;
        if (this.overlayEnabled && ColorUtil.withAlpha(color, 255) == this.surfaceColor) {
            float f2 = this.density;
            // Non-positive density or elevation means zero overlay alpha, which also skips the
            // accent step below.
            if (f2 <= 0.0f || f <= 0.0f) {
                overlayAlpha = 0.0f;
            } else {
                // Elevation divided by density gives dp; for example 8 px at density 2 gives
                // log1p(4) ≈ 1.609, times 4.5 plus 2 ≈ 9.24, so the alpha is about 0.092, and it
                // is capped at 1.
                overlayAlpha = Math.min((((float) Math.log1p(f / f2)) * 4.5f + 2.0f) / 100.0f, 1.0f);
            }
            // The input alpha is kept so translucent surfaces stay translucent after blending at
            // full opacity.
            int alpha = Color.alpha(color);
            int layer = ProxyFactory.blendColors(ColorUtil.withAlpha(color, 255), overlayAlpha, this.overlayColor);
            if (overlayAlpha > 0.0f && this.accentColor != 0) {
                layer = ColorUtil.compositeColors(ColorUtil.withAlpha(this.accentColor, OVERLAY_ELEVATION_THRESHOLD), layer);
            }
            return ColorUtil.withAlpha(layer, alpha);
        }
        return color;
    }
}
