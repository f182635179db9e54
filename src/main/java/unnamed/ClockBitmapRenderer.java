/*
 * Each render method makes a fixed-size ARGB bitmap, fills it black and draws with one
 * anti-aliased Paint. Every helper reconfigures that Paint in place, so each drawing step must set
 * the colour, size and alignment it needs. A Calendar is made for each clock in that clock's zone:
 * drawClock turns its hour and minute into hand angles, and dayLabel and offsetLabel compare it
 * with this device's date and zone. The finished bitmap goes through WidgetUtils2.roundCorners
 * together with the same paint.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;

import com.obrora.colorwidgets.ioswidget.Model.ItemTimeShow;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * Draws the world clock widget: one analog clock (size 1), up to four clocks two by two in the
 * small widget's square (size 2) or up to four rows of city, offset and time in the medium
 * widget's wide card (size 3), each at the time of its zone, on a black card with rounded corners.
 */
public final class ClockBitmapRenderer {
    /**
     * Whether a native ad's media view may be resized to the ad (ads never fill here).
     */
    public static boolean enabled;

    public static Bitmap renderSingleClock(Context context, String alpha3, String zoneName) {
        Bitmap bitmap = Bitmap.createBitmap(512, 512, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.BLACK);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // TimeZone.getTimeZone falls back to GMT for an ID it does not recognise, so a bad zone
        // name draws GMT time rather than failing.
        Calendar time = Calendar.getInstance(TimeZone.getTimeZone(zoneName));
        // The clock is centred at (256, 226) with radius 176, so it spans y 50 to 402 and leaves
        // room below for the label, whose baseline is at 470.
        drawClock(canvas, paint, 256, 226, 176, time);
        drawLabel(canvas, paint, alpha3, 256, 470, 48);
        return WidgetUtils2.roundCorners(bitmap, paint);
    }

    /**
     * Up to four clocks two by two on a square, each with its city code and its day relative to this
     * device.
     */
    public static Bitmap renderClockGrid(Context context, ItemTimeShow[] clocks) {
        Bitmap bitmap = Bitmap.createBitmap(800, 800, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.BLACK);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Entries past the fourth are ignored, and an empty array gives a plain black card.
        int count = Math.min(clocks.length, 4);
        for (int i = 0; i < count; i++) {
            // Columns alternate by i % 2 and rows by i / 2; for example, i = 3 gives centre x 600
            // and top 400, which is the bottom-right quarter.
            int centerX = 200 + i % 2 * 400, top = i / 2 * 400;
            Calendar time = Calendar.getInstance(TimeZone.getTimeZone(clocks[i].name));
            drawLabel(canvas, paint, clocks[i].alpha3, centerX, top + 70, 44);
            drawClock(canvas, paint, centerX, top + 205, 110, time);
            // drawLabel left the text alignment at CENTER, so the day label is centred on the
            // clock without setting the alignment again.
            paint.setColor(Color.GRAY);
            paint.setTextSize(32);
            canvas.drawText(dayLabel(context, time), centerX, top + 370, paint);
        }
        return WidgetUtils2.roundCorners(bitmap, paint);
    }

    /**
     * Up to four rows on a wide card (250 x 110 dp): the city, its offset from this device in hours,
     * and its time.
     */
    public static Bitmap renderClockLabels(Context context, ItemTimeShow[] clocks) {
        Bitmap bitmap = Bitmap.createBitmap(800, 352, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.BLACK);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        int count = Math.min(clocks.length, 4);
        for (int i = 0; i < count; i++) {
            // Rows are 84 px apart, starting at 8. The fourth row (i = 3) starts at 260, and its
            // clock, centred at 302 with radius 36, ends at 338, inside the 352 px height.
            int top = 8 + i * 84;
            Calendar time = Calendar.getInstance(TimeZone.getTimeZone(clocks[i].name));
            drawClock(canvas, paint, 52, top + 42, 36, time);
            // Alignment, typeface and colour are set again on every row because the previous row
            // ended right-aligned and drawClock changed the colour.
            paint.setTextAlign(Paint.Align.LEFT);
            paint.setTypeface(Typeface.DEFAULT_BOLD);
            paint.setColor(Color.WHITE);
            paint.setTextSize(34);
            // shortname is preferred and alpha3 is the fallback; if both are null, an empty string
            // is drawn.
            String city = clocks[i].shortname != null ? clocks[i].shortname : clocks[i].alpha3;
            canvas.drawText(city == null ? "" : city, 110, top + 36, paint);
            paint.setColor(Color.GRAY);
            paint.setTextSize(24);
            canvas.drawText(dayLabel(context, time) + ", " + offsetLabel(time), 110, top + 70, paint);
            paint.setTextAlign(Paint.Align.RIGHT);
            paint.setColor(Color.WHITE);
            paint.setTextSize(52);
            // The minute is padded but the hour is not, so 9:05 prints as "9:05". Right alignment
            // pins the end of the text at x 770.
            canvas.drawText(time.get(Calendar.HOUR_OF_DAY) + ":" + WidgetUtils.padTwoDigits(time.get(Calendar.MINUTE)),
                    770, top + 60, paint);
        }
        return WidgetUtils2.roundCorners(bitmap, paint);
    }

    /**
     * A white face with twelve ticks, black hour and minute hands and an orange centre.
     */
    private static void drawClock(Canvas canvas, Paint paint, float centerX, float centerY, float radius, Calendar time) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(centerX, centerY, radius, paint);
        paint.setColor(Color.DKGRAY);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(radius / 30);
        for (int i = 0; i < 12; i++) {
            canvas.save();
            // Each tick is drawn at twelve o'clock and rotated about the centre by 30 degrees per
            // step; save and restore undo the rotation before the next tick.
            canvas.rotate(i * 30, centerX, centerY);
            canvas.drawLine(centerX, centerY - radius * 0.9f, centerX, centerY - radius * 0.78f, paint);
            canvas.restore();
        }
        int minute = time.get(Calendar.MINUTE);
        // The hour hand turns 360 degrees in 720 minutes, which is half a degree per minute; for
        // example, 3:30 gives (3 * 60 + 30) / 2 = 105 degrees. HOUR runs from 0 to 11, so both
        // noon and midnight point straight up.
        float hourAngle = (time.get(Calendar.HOUR) * 60 + minute) / 2f;
        paint.setColor(Color.BLACK);
        paint.setStrokeWidth(radius / 12);
        drawHand(canvas, paint, centerX, centerY, hourAngle, radius * 0.5f);
        paint.setStrokeWidth(radius / 18);
        drawHand(canvas, paint, centerX, centerY, minute * 6, radius * 0.75f);
        paint.setColor(Color.parseColor("#ff9500"));
        canvas.drawCircle(centerX, centerY, radius / 14, paint);
    }

    private static void drawHand(Canvas canvas, Paint paint, float centerX, float centerY, float angle, float length) {
        canvas.save();
        canvas.rotate(angle, centerX, centerY);
        canvas.drawLine(centerX, centerY, centerX, centerY - length, paint);
        canvas.restore();
    }

    private static void drawLabel(Canvas canvas, Paint paint, String text, float centerX, float baseline, int textSize) {
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        paint.setTextSize(textSize);
        paint.setColor(Color.WHITE);
        canvas.drawText(text == null ? "" : text, centerX, baseline, paint);
    }

    /**
     * "Today" when the zone's date is this device's date, "Yesterday" one day behind, else "+1".
     */
    private static String dayLabel(Context context, Calendar time) {
        Calendar local = Calendar.getInstance();
        // Multiplying the year by 400 and adding the day of year orders dates correctly because a
        // day of year never exceeds 366, so 1 January always sorts after the previous 31 December.
        int difference = Integer.compare(time.get(Calendar.YEAR) * 400 + time.get(Calendar.DAY_OF_YEAR),
                local.get(Calendar.YEAR) * 400 + local.get(Calendar.DAY_OF_YEAR));
        if (difference == 0) {
            return context.getString(com.obrora.colorwidgets.ioswidget.R.string.today);
        }
        return difference < 0 ? context.getString(com.obrora.colorwidgets.ioswidget.R.string.yesterday) : "+1";
    }

    /**
     * The zone's offset from this device's zone now, e.g. "+5:30h" or "-3h".
     */
    private static String offsetLabel(Calendar time) {
        long now = System.currentTimeMillis();
        // getOffset at the current instant includes daylight saving for both zones, and the
        // millisecond difference is divided down to whole minutes.
        int offsetMinutes = (time.getTimeZone().getOffset(now) - TimeZone.getDefault().getOffset(now)) / 60000;
        String sign = offsetMinutes < 0 ? "-" : "+";
        // The sign is taken first and the rest of the work uses the absolute value, so -330
        // minutes gives "-5:30h" instead of a negative remainder.
        offsetMinutes = Math.abs(offsetMinutes);
        return sign + offsetMinutes / 60 + (offsetMinutes % 60 == 0 ? "" : ":" + WidgetUtils.padTwoDigits(offsetMinutes % 60)) + "h";
    }
}
