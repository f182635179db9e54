/*
 * Glyph checker that copies the requested character range into a reusable per-thread
 * StringBuilder. It then asks PaintCompat whether the instance's TextPaint, at text size 10, can
 * draw that string as one glyph.
 */
package unnamed;

import android.text.TextPaint;

import androidx.emoji2.text.EmojiCompat;

public final class TextPaintGlyphChecker implements EmojiCompat.GlyphChecker {

    public static final ThreadLocal<StringBuilder> sStringBuilder = new ThreadLocal<>();
    public final TextPaint paint = new TextPaint();

    public TextPaintGlyphChecker() {
        paint.setTextSize(10.0f);
    }

    @Override
    public final boolean hasGlyph(final CharSequence text, int start, int end, int sdkAdded) {
        if (sStringBuilder.get() == null) {
            sStringBuilder.set(new StringBuilder());
        }
        final StringBuilder sb = sStringBuilder.get();
        // Clearing the length lets each call reuse the thread's builder with no leftover
        // characters; for example, start 2 and end 4 on "abcd" copies "cd".
        sb.setLength(0);

        while (start < end) {
            sb.append(text.charAt(start));
            start++;
        }

        return androidx.core.graphics.PaintCompat.hasGlyph(paint, sb.toString());
    }
}
