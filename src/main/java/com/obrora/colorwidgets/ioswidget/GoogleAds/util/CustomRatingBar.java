/*
 * Rating bar that redraws its star images as tiled bitmap shapes so the bar's width follows the
 * star image. The constructor runs convertDrawable over the progress drawable, which recursively
 * rebuilds layer lists, rasterizes vectors and turns each bitmap into a rounded, horizontally
 * repeating ShapeDrawable, wrapping progress layers in ClipDrawables. The first bitmap seen is
 * kept, and onMeasure uses its width times the star count as the bar's width.
 */
package com.obrora.colorwidgets.ioswidget.GoogleAds.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.VectorDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.graphics.drawable.shapes.Shape;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

public class CustomRatingBar extends AppCompatRatingBar {

    public Bitmap firstBitmap;

    public CustomRatingBar(Context context) {
        this(context, null);
    }

    public CustomRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        setProgressDrawable((LayerDrawable) convertDrawable(getProgressDrawable(), false));
    }

    private Shape getDrawableShape() {
        // Corner radii of 5 pixels on all four corners, given as x/y pairs, with no inset or inner
        // rectangle.
        float[] roundedCorners = new float[]{5, 5, 5, 5, 5, 5, 5, 5};
        return new RoundRectShape(roundedCorners, null, null);
    }

    public final Drawable convertDrawable(Drawable baseDrawable, boolean isProgress) {

        // Wrappers keep their identity: the inner drawable is replaced in place and the same
        // wrapper is returned at the end.
        if (baseDrawable instanceof DrawableWrapper) {
            Drawable d = ((DrawableWrapper) baseDrawable).getDrawable();
            if (d != null) {
                Drawable newDrawable = convertDrawable(d, isProgress);
                ((DrawableWrapper) baseDrawable).setDrawable(newDrawable);
            }
        } else if (baseDrawable instanceof LayerDrawable) {
            LayerDrawable layerDrawable = (LayerDrawable) baseDrawable;
            int N = layerDrawable.getNumberOfLayers();
            Drawable[] outDrawables = new Drawable[N];
            for (int i = 0; i < N; i++) {
                int id = layerDrawable.getId(i);
                // Only layers tagged progress or secondaryProgress are converted with clipping;
                // the background layer stays full width.
                outDrawables[i] = convertDrawable(layerDrawable.getDrawable(i), id == android.R.id.progress || id == android.R.id.secondaryProgress);
            }
            LayerDrawable newLayerDrawable = new LayerDrawable(outDrawables);
            for (int i = 0; i < N; i++) {
                // Ids are copied so the bar can still find its progress layers in the rebuilt
                // list.
                newLayerDrawable.setId(i, layerDrawable.getId(i));
            }

            return newLayerDrawable;
        } else if (baseDrawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) baseDrawable;
            Bitmap bitmap = bitmapDrawable.getBitmap();
            // Only the first bitmap met during conversion is kept, and onMeasure sizes the bar by
            // it.
            if (firstBitmap == null) {
                firstBitmap = bitmap;
            }
            ShapeDrawable shapeDrawable = new ShapeDrawable(getDrawableShape());
            // REPEAT tiles the star across the width, one copy per star, while CLAMP stops
            // vertical tiling.
            BitmapShader bitmapShader = new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.CLAMP);
            shapeDrawable.getPaint().setShader(bitmapShader);
            shapeDrawable.getPaint().setColorFilter(bitmapDrawable.getPaint().getColorFilter());
            // The bar sets the clip's level from 0 to 10000, so 3 of 5 stars gives level 6000 and
            // shows 60 percent of the width.
            return isProgress ? new ClipDrawable(shapeDrawable, Gravity.START, ClipDrawable.HORIZONTAL) : shapeDrawable;
        } else if (baseDrawable instanceof VectorDrawable) {
            return convertDrawable(toBitmapDrawable(baseDrawable), isProgress);
        } else if (baseDrawable instanceof VectorDrawableCompat) {
            return convertDrawable(toBitmapDrawable(baseDrawable), isProgress);
        }
        return baseDrawable;
    }

    public final BitmapDrawable toBitmapDrawable(Drawable drawable) {
        // Needs a positive intrinsic size, because createBitmap rejects zero or negative
        // dimensions.
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return new BitmapDrawable(getResources(), bitmap);
    }


    @Override
    public final synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        if (firstBitmap != null) {
            int measureWidth = firstBitmap.getWidth() * getNumStars();
            int measureHeight = getMeasuredHeight();
            // A 48-pixel star with 5 stars asks for 240; under an at-most limit of 200 the result
            // is 200 with the too-small flag set.
            measureWidth = resolveSizeAndState(measureWidth, widthMeasureSpec, 0);
            setMeasuredDimension(measureWidth, measureHeight);
        }
    }
}
