/*
 * Builds the bitmap in fixed steps: a canvas sized by size, the background, font and colour set on
 * one shared paint, the day count, the icon, then the layout of the chosen style, and last the
 * rounded corners. Every y position and text size is written for an 800-pixel height and scaled by
 * unit, which is height / 800, while x positions stay in pixels of the 800-wide canvas. Helpers
 * draw text, circular avatars and a years-months-days breakdown, and centerCrop picks the source
 * rectangle for both the background and the avatars.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import com.obrora.colorwidgets.ioswidget.Model.ItemWidget;
import com.obrora.colorwidgets.ioswidget.R;

import java.util.Calendar;

/**
 * Draws the day counter widget: the whole days between today and the widget's day (getTime, past or
 * future), with its title (getTitleCountdown, else "Day counter") and its icon, in one of
 * STYLE_COUNT styles. Styles 1 and 5 show both avatars, 6 and 8 the first one. size 2 gives an
 * 800x377 bitmap, any other size 800x800; the background is the widget's image or its colour
 * gradient, the text uses its colour and font, and the corners are rounded.
 */
public final class DayCounterRenderer {
    /**
     * Styles run from 0 to 8. Style 0, and any value outside 1–8, uses the default layout.
     */
    public static final int STYLE_COUNT = 9;

    public static Bitmap renderDayCounter(Context context, int size, int style, ItemWidget widget) {
        int width = 800;
        // For example, size 2 gives unit 377 / 800 ≈ 0.471, so a 260-pixel number becomes about
        // 123 pixels.
        int height = size == 2 ? 377 : 800;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // decodeFile returns null for a missing or unreadable file, which also falls back to the
        // gradient.
        Bitmap background = widget.getBgImage() != null && !widget.getBgImage().isEmpty()
                ? BitmapFactory.decodeFile(widget.getBgImage()) : null;
        if (background != null) {
            // The centre crop is stretched over the whole canvas, so the image fills it without
            // distortion.
            canvas.drawBitmap(background, centerCrop(background, width, height), new Rect(0, 0, width, height), paint);
        } else {
            ColorClockRenderer.drawBackgroundGradient(width, height, canvas, paint, widget);
        }
        if (widget.getFont() != null && !widget.getFont().isEmpty()) {
            // The font name is a file in the assets' fonts folder; createFromAsset throws when
            // that file is missing.
            paint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/" + widget.getFont()));
        }
        paint.setColor(widget.getColorText());
        // With centre alignment each x below is the text's midpoint, not its left edge; style 6
        // switches to left alignment.
        paint.setTextAlign(Paint.Align.CENTER);
        // Calendar days: the widget's day at 00:00 against today's; rounded, so a day of 23 or 25
        // hours (daylight saving) still counts as one.
        Calendar picked = Calendar.getInstance();
        picked.setTimeInMillis(widget.getTime());
        // Starting from today at midnight and changing only the date keeps the time at 00:00, so
        // both ends are midnights.
        Calendar day = WidgetUtils2.startOfToday();
        day.set(picked.get(Calendar.YEAR), picked.get(Calendar.MONTH), picked.get(Calendar.DAY_OF_MONTH));
        // For example, a day three calendar days ahead gives minus three days of milliseconds,
        // which rounds to -3 and is shown as 3; past and future days look the same.
        long days = Math.abs(Math.round((WidgetUtils2.startOfToday().getTimeInMillis() - day.getTimeInMillis()) / 86400000.0));
        String number = String.valueOf(days);
        String daysLabel = context.getString(R.string.days);
        // Only null falls back to the default title; an empty title draws nothing.
        String title = widget.getTitleCountdown() != null ? widget.getTitleCountdown() : context.getString(R.string.day_counter);
        float unit = height / 800f;
        Drawable icon = DrawableLoader.loadIcon(context, widget.getArrIcon(), widget.getColorText());
        if (icon != null) {
            // A square 100 units wide placed 30 units from the top. Its x is not scaled, so on the
            // wide size the icon is 47 pixels, at x 30 and y 14.
            icon.setBounds(30, Math.round(30 * unit), 30 + Math.round(100 * unit), Math.round(130 * unit));
            icon.draw(canvas);
        }
        // About 104 pixels on the wide size and 220 on the square one.
        float avatarSize = 220 * unit;
        switch (style) {
            case 1:
                drawAvatar(canvas, widget.getAvatar1(), 30, 330 * unit, avatarSize);
                // 770 minus avatarSize puts the second avatar's right edge 30 pixels from the
                // right, mirroring the first avatar.
                drawAvatar(canvas, widget.getAvatar2(), 770 - avatarSize, 330 * unit, avatarSize);
                drawText(canvas, paint, title, 400, 120 * unit, 60 * unit);
                drawText(canvas, paint, number, 400, 300 * unit, 160 * unit);
                drawText(canvas, paint, daysLabel, 400, 420 * unit, 60 * unit);
                break;
            case 2:
                drawText(canvas, paint, title, 400, 200 * unit, 70 * unit);
                // This style draws its own figures instead of the rounded day count.
                drawBreakdown(context, canvas, paint, widget.getTime(), unit);
                break;
            case 3:
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(24 * unit);
                // Stroke style is set only for the ring and is reset to fill before the text,
                // which would otherwise be drawn as outlines.
                canvas.drawCircle(400, 360 * unit, 230 * unit, paint);
                paint.setStyle(Paint.Style.FILL);
                drawText(canvas, paint, number, 400, 420 * unit, 170 * unit);
                drawText(canvas, paint, title, 400, 720 * unit, 60 * unit);
                break;
            case 4:
                // An alpha of 60 out of 255 gives a faint panel in the text colour; alpha is reset
                // to full before the text.
                paint.setAlpha(60);
                canvas.drawRoundRect(new RectF(100, 230 * unit, 700, 570 * unit), 40 * unit, 40 * unit, paint);
                paint.setAlpha(255);
                drawText(canvas, paint, title, 400, 170 * unit, 60 * unit);
                drawText(canvas, paint, number, 400, 460 * unit, 200 * unit);
                drawText(canvas, paint, daysLabel, 400, 680 * unit, 60 * unit);
                break;
            case 5:
                drawAvatar(canvas, widget.getAvatar1(), 300, 60 * unit, avatarSize);
                // The second avatar starts at 500 minus half of avatarSize plus 20. On the square
                // size that is 410, inside the first avatar (300 to 520), so they overlap by 110
                // pixels; on the wide size it is 468, past the first avatar's edge at 404.
                drawAvatar(canvas, widget.getAvatar2(), 500 - avatarSize / 2 + 20, 60 * unit, avatarSize);
                drawText(canvas, paint, number + " " + daysLabel, 400, 480 * unit, 110 * unit);
                drawText(canvas, paint, title, 400, 640 * unit, 60 * unit);
                break;
            case 6:
                // Drawn at 1.5 times avatarSize and centred on y 400 units, so the top is 400·unit
                // − 0.75·avatarSize, which is 235 on the square size.
                drawAvatar(canvas, widget.getAvatar1(), 60, 400 * unit - avatarSize * 0.75f, avatarSize * 1.5f);
                // From here x is the text's left edge: 60 + 330 + 40 = 430 on the square size, 40
                // pixels right of the avatar.
                paint.setTextAlign(Paint.Align.LEFT);
                drawText(canvas, paint, title, 60 + avatarSize * 1.5f + 40, 300 * unit, 60 * unit);
                drawText(canvas, paint, number, 60 + avatarSize * 1.5f + 40, 480 * unit, 150 * unit);
                drawText(canvas, paint, daysLabel, 60 + avatarSize * 1.5f + 40, 580 * unit, 60 * unit);
                break;
            case 7:
                Calendar since = Calendar.getInstance();
                since.setTimeInMillis(widget.getTime());
                drawText(canvas, paint, title, 400, 170 * unit, 60 * unit);
                // Shows the widget's date as day/month/year; Calendar.MONTH counts from 0, so 1 is
                // added.
                drawText(canvas, paint, WidgetUtils.padTwoDigits(since.get(Calendar.DAY_OF_MONTH)) + "/"
                        + WidgetUtils.padTwoDigits(since.get(Calendar.MONTH) + 1) + "/" + since.get(Calendar.YEAR),
                        400, 280 * unit, 55 * unit);
                drawText(canvas, paint, number, 400, 560 * unit, 220 * unit);
                drawText(canvas, paint, daysLabel, 400, 700 * unit, 60 * unit);
                break;
            case 8:
                drawAvatar(canvas, widget.getAvatar1(), 400 - avatarSize / 2, 60 * unit, avatarSize);
                drawText(canvas, paint, number, 400, 480 * unit, 150 * unit);
                drawText(canvas, paint, daysLabel + " · " + title, 400, 640 * unit, 60 * unit);
                break;
            default:
                drawText(canvas, paint, title, 400, 200 * unit, 70 * unit);
                drawText(canvas, paint, number, 400, 500 * unit, 260 * unit);
                drawText(canvas, paint, daysLabel, 400, 650 * unit, 70 * unit);
                break;
        }
        // Fill is set again so roundCorners gets the shared paint in fill style, whichever branch
        // ran.
        paint.setStyle(Paint.Style.FILL);
        return WidgetUtils2.roundCorners(bitmap, paint);
    }

    /**
     * Whole years, months and days from the date to today, side by side.
     */
    private static void drawBreakdown(Context context, Canvas canvas, Paint paint, long time, float unit) {
        Calendar from = Calendar.getInstance();
        // from is the earlier instant and to the later one, so past and future dates give the same
        // breakdown.
        from.setTimeInMillis(Math.min(time, System.currentTimeMillis()));
        Calendar to = Calendar.getInstance();
        to.setTimeInMillis(Math.max(time, System.currentTimeMillis()));
        int years = to.get(Calendar.YEAR) - from.get(Calendar.YEAR);
        int months = to.get(Calendar.MONTH) - from.get(Calendar.MONTH);
        int days = to.get(Calendar.DAY_OF_MONTH) - from.get(Calendar.DAY_OF_MONTH);
        // A shortfall in days borrows the length of the month before to's month. For example, from
        // day 20 of one month to day 5 two months later, with a 28-day month between: months 2 and
        // days -15 become 1 month and 13 days.
        if (days < 0) {
            months--;
            Calendar previous = (Calendar) to.clone();
            previous.add(Calendar.MONTH, -1);
            days += previous.getActualMaximum(Calendar.DAY_OF_MONTH);
        }
        // A shortfall in months borrows a year. For example, from month index 10 to month index 2
        // of the next year: 1 year and -8 months become 0 years and 4 months.
        if (months < 0) {
            years--;
            months += 12;
        }
        int[] values = {years, months, days};
        int[] labels = {R.string.years, R.string.months, R.string.days};
        for (int i = 0; i < 3; i++) {
            // Columns are centred at x 150, 400 and 650 in the 800-wide canvas.
            float centerX = 150 + i * 250;
            drawText(canvas, paint, String.valueOf(values[i]), centerX, 500 * unit, 150 * unit);
            drawText(canvas, paint, context.getString(labels[i]), centerX, 620 * unit, 50 * unit);
        }
    }

    private static void drawText(Canvas canvas, Paint paint, String text, float x, float y, float textSize) {
        // The size is set on the shared paint and stays there for whatever is drawn next.
        paint.setTextSize(textSize);
        canvas.drawText(text, x, y, paint);
    }

    /**
     * The avatar file cropped to a circle, or a grey disc when there is none.
     */
    private static void drawAvatar(Canvas canvas, String path, float left, float top, float size) {
        Bitmap photo = path != null && !path.isEmpty() ? BitmapFactory.decodeFile(path) : null;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        if (photo == null) {
            paint.setColor(Color.LTGRAY);
            // A grey disc in the same box is drawn when the path is empty or the file does not
            // decode.
            canvas.drawCircle(left + size / 2, top + size / 2, size / 2, paint);
            return;
        }
        // A square of the photo's shorter side, so the circle keeps as much detail as the source
        // has.
        int side = Math.min(photo.getWidth(), photo.getHeight());
        Bitmap circle = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888);
        Canvas circleCanvas = new Canvas(circle);
        // The circle is drawn first, with no xfermode. SRC_IN then keeps the photo's pixels only
        // where the circle is opaque, which leaves the corners transparent.
        circleCanvas.drawCircle(side / 2f, side / 2f, side / 2f, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        circleCanvas.drawBitmap(photo, centerCrop(photo, side, side), new Rect(0, 0, side, side), paint);
        // The circular square is scaled into a box of size by size at left, top.
        canvas.drawBitmap(circle, null, new RectF(left, top, left + size, top + size), null);
    }

    /**
     * The middle part of the image that has the target's aspect ratio.
     */
    private static Rect centerCrop(Bitmap image, int width, int height) {
        // The larger of the two scales covers the target in both directions, so the crop always
        // fits inside the image. For example, a 1000×500 image into 800×377 gives scales 0.8 and
        // 0.754; 0.8 is taken, and the crop is 1000×471 starting 14 pixels from the top.
        float scale = Math.max((float) width / image.getWidth(), (float) height / image.getHeight());
        int cropWidth = Math.round(width / scale);
        int cropHeight = Math.round(height / scale);
        int left = (image.getWidth() - cropWidth) / 2;
        int top = (image.getHeight() - cropHeight) / 2;
        return new Rect(left, top, left + cropWidth, top + cropHeight);
    }
}
