/*
 * Builds square bitmaps for icons. The SVG path strings are parsed, their combined bounds are
 * measured, and one matrix maps that box into a 96-pixel square. Each path is then painted in the
 * colour with its own alpha. A widget with no icon gets the filled-circle fallback instead. Every
 * call allocates a fresh bitmap, and nothing is cached between calls.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.PathParser;

import com.obrora.colorwidgets.ioswidget.Model.ItemIcon;
import com.obrora.colorwidgets.ioswidget.Model.ItemPaths;

import java.util.ArrayList;

/**
 * Draws the icons of icon.json: an icon is a list of SVG path data strings, each filled with the
 * given colour at its own opacity, scaled together to fit a square.
 */
public final class DrawableLoader {
    /**
     * Side length, in pixels, of every bitmap made here; both the path scaling and the fallback
     * circle are sized from it.
     */
    public static final int ICON_SIZE = 96;

    /**
     * An icon of the customize screen's icon list, in white.
     */
    public static Drawable createDrawable(Context context, ItemIcon icon) {
        return loadIcon(context, icon.paths, Color.WHITE);
    }

    /**
     * The widget's chosen icon in the given colour, or null when it has no paths.
     */
    public static Drawable loadIcon(Context context, ArrayList<ItemPaths> paths, int color) {
        // A null or empty list yields null rather than an empty bitmap, so callers must handle a
        // missing drawable.
        if (paths == null || paths.isEmpty()) {
            return null;
        }
        ArrayList<Path> shapes = new ArrayList<>();
        RectF bounds = new RectF();
        for (ItemPaths item : paths) {
            // Every path is parsed before anything is drawn, because the scale depends on the
            // bounds of all of them together.
            Path path = PathParser.createPathFromPathData(item.data);
            RectF pathBounds = new RectF();
            path.computeBounds(pathBounds, true);
            // The first path's bounds seed the box and later ones widen it, so the box is built
            // only from the paths themselves.
            if (shapes.isEmpty()) {
                bounds.set(pathBounds);
            } else {
                bounds.union(pathBounds);
            }
            shapes.add(path);
        }
        // The union of the paths fills the square, keeping its proportions, centred.
        float scale = ICON_SIZE / Math.max(1f, Math.max(bounds.width(), bounds.height()));
        // Order matters: move the box centre to the origin, scale about it, then move it to the
        // square's centre. Example: bounds 0..24 by 0..12 give scale 96/24 = 4, centre (12,6) goes
        // to (0,0) and then to (48,48). The max with 1 keeps an empty or single-point box from
        // dividing by zero.
        Matrix matrix = new Matrix();
        matrix.postTranslate(-bounds.centerX(), -bounds.centerY());
        matrix.postScale(scale, scale);
        matrix.postTranslate(ICON_SIZE / 2f, ICON_SIZE / 2f);
        Bitmap bitmap = Bitmap.createBitmap(ICON_SIZE, ICON_SIZE, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        for (int i = 0; i < shapes.size(); i++) {
            Path path = shapes.get(i);
            // transform changes the parsed path in place; each path is transformed exactly once,
            // here.
            path.transform(matrix);
            // setColor also resets alpha to the colour's own alpha, so setAlpha must come after
            // it. Example: alpha 255 with opacity "0.5" gives round(127.5) = 128. Index i pairs
            // each shape with its source entry because both lists share the same order.
            paint.setColor(color);
            paint.setAlpha(Math.round(Color.alpha(color) * opacity(paths.get(i).opacity)));
            canvas.drawPath(path, paint);
        }
        return new BitmapDrawable(context.getResources(), bitmap);
    }

    /**
     * The icon of a widget that has none chosen: a filled circle in the given colour.
     */
    public static Drawable loadDefaultIcon(Context context, int color) {
        Bitmap bitmap = Bitmap.createBitmap(ICON_SIZE, ICON_SIZE, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        // A circle of radius 48 centred at (48,48) touches all four edges of the bitmap.
        new Canvas(bitmap).drawCircle(ICON_SIZE / 2f, ICON_SIZE / 2f, ICON_SIZE / 2f, paint);
        return new BitmapDrawable(context.getResources(), bitmap);
    }

    /**
     * A path's opacity as stored ("0" to "1"); missing or unreadable means opaque.
     */
    public static float opacity(String value) {
        try {
            // Values are clamped to 0..1, so "1.7" gives 1 and "-0.2" gives 0; null or empty gives
            // 1.
            return value == null || value.isEmpty() ? 1f : Math.max(0f, Math.min(1f, Float.parseFloat(value)));
        } catch (NumberFormatException e) {
            // Unparseable text such as "abc" counts as fully opaque instead of failing the draw.
            return 1f;
        }
    }
}
