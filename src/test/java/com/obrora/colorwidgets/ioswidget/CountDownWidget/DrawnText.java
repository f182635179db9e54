/*
 * Replaces Canvas's text and circle drawing with recording versions that still forward to the
 * legacy shadow. The three static collections outlive renders and tests, so callers clear the ones
 * they read before each drawing.
 */
package com.obrora.colorwidgets.ioswidget.CountDownWidget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Looper;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLegacyCanvas;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Canvas shadow (legacy graphics) that keeps every text drawn on the test's (main) thread, in
 * order, with its baseline, and the bounds of every circle, so a test can read what a widget's
 * drawing shows; the screens' background previews are left out.
 */
@Implements(Canvas.class)
public class DrawnText extends ShadowLegacyCanvas {
    public static final List<String> TEXTS = new ArrayList<>();
    public static final Map<String, Float> BASELINES = new HashMap<>();
    public static final List<RectF> CIRCLES = new ArrayList<>();

    @Implementation
    @Override
    protected void drawText(String text, float x, float y, Paint paint) {
        // Only the main thread is recorded, so drawings made on other threads cannot mix into the
        // list.
        if (Looper.getMainLooper().isCurrentThread()) {
            TEXTS.add(text);
            // Keyed by text, so a text drawn twice keeps its last baseline.
            BASELINES.put(text, y);
        }
        super.drawText(text, x, y, paint);
    }

    @Implementation
    @Override
    protected void drawCircle(float cx, float cy, float radius, Paint paint) {
        if (Looper.getMainLooper().isCurrentThread()) CIRCLES.add(new RectF(cx - radius, cy - radius, cx + radius, cy + radius));
        super.drawCircle(cx, cy, radius, paint);
    }

    /** The text drawn just before the given label (a count is drawn before its unit). */
    public static String before(String label) {
        int at = TEXTS.lastIndexOf(label);
        // The last occurrence is used. The result is null when the label is missing or was drawn
        // first.
        return at > 0 ? TEXTS.get(at - 1) : null;
    }
}
