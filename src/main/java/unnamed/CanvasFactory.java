/*
 * Static helpers with no state of their own: one prepares a canvas and a paint for a mask pass,
 * one inflates a layout, and two build strings.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Small drawing and view helpers shared by the renderers and adapters.
 */
public final class CanvasFactory {

    /**
     * A canvas over the bitmap, with the paint set to the given alpha so that what it draws next
     * (a rounded-corner mask) has that alpha.
     */
    public static Canvas createCanvas(Bitmap bitmap, Paint paint, int alpha) {
        // The paint is changed in place, so the caller's paint keeps this alpha for everything it
        // draws afterwards.
        paint.setAlpha(alpha);
        return new Canvas(bitmap);
    }

    /**
     * Inflates the layout with the context of the given view.
     */
    public static View inflate(View contextView, int layoutId, ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, LayoutInflater returns parent rather than the inflated
        // view.
        return LayoutInflater.from(contextView.getContext()).inflate(layoutId, parent, attachToParent);
    }

    public static String appendNumber(StringBuilder builder, int number, String suffix) {
        // The result is the builder's whole content, including anything already in it, and the
        // builder keeps the appended text.
        return builder.append(number).append(suffix).toString();
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
