/*
 * Draws the calendar widget's bitmaps in three sizes and holds small shared helpers. Each render
 * method creates a bitmap and lets calendarPaint fill the background and pick the font. It then
 * draws the date, month grid or events with that one Paint, and roundCorners clips the corners;
 * loadTodayEvents supplies the events when a caller passes none. Because the Paint is shared, each
 * step sets its own colour, size and alignment before drawing, and roundCorners resets the
 * transfer mode it sets. The remaining helpers cover analytics, bitmap rotation and flips, Uri
 * paths and date text.
 */
package unnamed;

import android.Manifest;
import android.content.ContentUris;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.CalendarContract;

import androidx.core.content.ContextCompat;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.obrora.colorwidgets.ioswidget.Model.ItemEvent;
import com.obrora.colorwidgets.ioswidget.Model.ItemWidget;
import com.obrora.colorwidgets.ioswidget.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * Shared helpers of the screens.
 */
public final class WidgetUtils2 {

    /**
     * Logs that a screen was opened or a tile was chosen, under the given event name.
     */
    public static void logActivityLoaded(Context context, String eventName, Bundle bundle) {
        FirebaseAnalytics.getInstance(context).logEvent(eventName, bundle);
    }

    /**
     * Today's calendar events (the instances that overlap today in the default time zone), by
     * start time. Empty without the READ_CALENDAR permission (the calendar tile asks for it).
     */
    public static ArrayList<ItemEvent> loadTodayEvents(Context context) {
        ArrayList<ItemEvent> events = new ArrayList<>();
        // Without the permission the provider query would throw a SecurityException, so an empty
        // list is returned and the widget shows its no-events text.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
            return events;
        }
        // The Instances URI takes the time window as two appended millisecond values, begin then
        // end: today's midnight and the next midnight. An event that spans midnight therefore
        // still appears.
        Calendar day = startOfToday();
        Uri.Builder builder = CalendarContract.Instances.CONTENT_URI.buildUpon();
        ContentUris.appendId(builder, day.getTimeInMillis());
        day.add(Calendar.DAY_OF_MONTH, 1);
        ContentUris.appendId(builder, day.getTimeInMillis());
        // The column order is the order in which ItemEvent's constructor reads indexes 0 to 5
        // below; a change here must change those indexes too.
        String[] projection = {CalendarContract.Instances.TITLE, CalendarContract.Instances.DESCRIPTION,
                CalendarContract.Instances.BEGIN, CalendarContract.Instances.END,
                CalendarContract.Instances.ALL_DAY, CalendarContract.Instances.DISPLAY_COLOR};
        // try-with-resources closes the cursor and accepts a null one, which the loop guard also
        // checks.
        try (Cursor cursor = context.getContentResolver().query(builder.build(), projection, null, null,
                CalendarContract.Instances.BEGIN + " ASC")) {
            while (cursor != null && cursor.moveToNext()) {
                events.add(new ItemEvent(cursor.getString(0), cursor.getString(1), cursor.getLong(2),
                        cursor.getLong(3), cursor.getInt(4), cursor.getInt(5)));
            }
        }
        return events;
    }

    /**
     * 512×512 calendar widget: today's weekday and day of the month, and the first two events.
     * Null events are read from the calendar here (the home-screen widget passes none).
     */
    public static Bitmap renderSmallWidget(Context context, ArrayList<ItemEvent> events, ItemWidget widget) {
        Bitmap bitmap = Bitmap.createBitmap(512, 512, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = calendarPaint(context, canvas, 512, 512, widget);
        drawCalendarDate(context, canvas, paint, widget, 40);
        // Events run from x 40 to 470, starting at baseline 360, at most two. The first bar spans
        // 326–402 and the second 416–492, inside the 512-pixel height.
        drawCalendarEvents(context, canvas, paint, widget, events != null ? events : loadTodayEvents(context), 40, 470, 360, 2);
        return roundCorners(bitmap, paint);
    }

    /**
     * 1087×512 calendar widget: the date on the left, up to four of today's events on the right.
     */
    public static Bitmap renderWideWidget(Context context, ArrayList<ItemEvent> events, ItemWidget widget) {
        Bitmap bitmap = Bitmap.createBitmap(1087, 512, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = calendarPaint(context, canvas, 1087, 512, widget);
        drawCalendarDate(context, canvas, paint, widget, 40);
        // Events take the right part from x 480, in four rows 90 apart: bar tops at 76, 166, 256
        // and 346, the last bar ending at 422.
        drawCalendarEvents(context, canvas, paint, widget, events != null ? events : loadTodayEvents(context), 480, 1047, 110, 4);
        return roundCorners(bitmap, paint);
    }

    /**
     * 1087×1087 calendar widget: this month's grid with today marked in the today colour, and up to
     * three of today's events below it.
     */
    public static Bitmap renderLargeWidget(Context context, ArrayList<ItemEvent> events, ItemWidget widget) {
        Bitmap bitmap = Bitmap.createBitmap(1087, 1087, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = calendarPaint(context, canvas, 1087, 1087, widget);
        Calendar today = Calendar.getInstance();
        // Colours come from the widget's settings, keyed by these strings, with the given fallback
        // when unset.
        int todayColor = widget.getColor(context.getString(R.string.today1), Color.parseColor("#FF3B30"));
        int otherColor = widget.getColor(context.getString(R.string.other1), Color.parseColor("#1C1C1E"));
        paint.setTextAlign(Paint.Align.LEFT);
        paint.setColor(todayColor);
        paint.setTextSize(56.0f);
        canvas.drawText(ColorClockRenderer.monthName(context, today.get(Calendar.MONTH)) + " " + today.get(Calendar.YEAR), 60.0f, 100.0f, paint);
        // Seven columns starting on the locale's first day of the week.
        Calendar cell = (Calendar) today.clone();
        cell.set(Calendar.DAY_OF_MONTH, 1);
        // Blank cells before day 1. Example: the month starts on a Wednesday (4). With Sunday (1)
        // first, the lead is (4 - 1 + 7) % 7 = 3; with Monday (2) first, it is 2. Adding 7 keeps
        // the value non-negative before the modulo.
        int lead = (cell.get(Calendar.DAY_OF_WEEK) - cell.getFirstDayOfWeek() + 7) % 7;
        // The 967 pixels between the 60-pixel margins split into seven columns of about 138.1
        // each; the x values below are column centres.
        float columnWidth = (1087 - 120) / 7.0f;
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(36.0f);
        paint.setColor(Color.parseColor("#8E8E93"));
        for (int column = 0; column < 7; column++) {
            // Maps a column to Calendar's weekday numbers 1–7, starting at the first day. With
            // Monday (2) first, column 6 gives (2 - 1 + 6) % 7 + 1 = 1, Sunday.
            String name = WidgetUtils.getDayNameCamel(context, (cell.getFirstDayOfWeek() - 1 + column) % 7 + 1);
            canvas.drawText(name, 60 + columnWidth * (column + 0.5f), 180.0f, paint);
        }
        paint.setTextSize(46.0f);
        int daysInMonth = cell.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int dayOfMonth = 1; dayOfMonth <= daysInMonth; dayOfMonth++) {
            int index = lead + dayOfMonth - 1;
            float x = 60 + columnWidth * (index % 7 + 0.5f);
            // Rows are 90 apart from baseline 260. The last index is at most 6 + 31 - 1 = 36,
            // which is row 5 at 710, leaving room for the events at 820.
            float y = 260 + 90 * (index / 7);
            if (dayOfMonth == today.get(Calendar.DAY_OF_MONTH)) {
                paint.setColor(todayColor);
                // The circle is drawn before the number and centred 16 above the baseline, so the
                // white number sits inside it. The colour is set again for every day because this
                // branch leaves it white.
                canvas.drawCircle(x, y - 16, 38.0f, paint);
                paint.setColor(Color.WHITE);
            } else {
                paint.setColor(otherColor);
            }
            canvas.drawText(String.valueOf(dayOfMonth), x, y, paint);
        }
        // Three event rows from baseline 820: bar tops at 786, 876 and 966, the last ending at
        // 1042 of 1087.
        drawCalendarEvents(context, canvas, paint, widget, events != null ? events : loadTodayEvents(context), 60, 1027, 820, 3);
        return roundCorners(bitmap, paint);
    }

    /**
     * Midnight today in the default time zone. A fresh Calendar is returned, so callers may move
     * it, as loadTodayEvents does.
     */
    public static Calendar startOfToday() {
        Calendar day = Calendar.getInstance();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        return day;
    }

    /**
     * Paints the widget's background (its bg colour, else its gradient) and returns the paint,
     * carrying the widget's font.
     */
    public static Paint calendarPaint(Context context, Canvas canvas, int width, int height, ItemWidget widget) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        ProfileWidgets.drawWidgetBackground(width, height, context, canvas, paint, widget);
        // A null or empty font name keeps the default typeface; otherwise the file is loaded from
        // the assets' fonts folder.
        if (widget.getFont() != null && !widget.getFont().isEmpty()) {
            paint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/" + widget.getFont()));
        }
        return paint;
    }

    /**
     * Weekday in the today colour, above the day of the month in the other colour.
     */
    public static void drawCalendarDate(Context context, Canvas canvas, Paint paint, ItemWidget widget, float x) {
        Calendar today = Calendar.getInstance();
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.LEFT);
        paint.setColor(widget.getColor(context.getString(R.string.today1), Color.parseColor("#FF3B30")));
        paint.setTextSize(44.0f);
        // getDayNameCamel is passed Calendar's weekday number, 1 for Sunday to 7, and its result
        // is drawn in upper case.
        canvas.drawText(WidgetUtils.getDayNameCamel(context, today.get(Calendar.DAY_OF_WEEK)).toUpperCase(), x, 90.0f, paint);
        paint.setColor(widget.getColor(context.getString(R.string.other1), Color.parseColor("#1C1C1E")));
        paint.setTextSize(200.0f);
        canvas.drawText(String.valueOf(today.get(Calendar.DAY_OF_MONTH)), x - 6, 290.0f, paint);
    }

    /**
     * Up to max events from y down, each a bar in the event's colour, its title and its time
     * ("all day" for all-day events); "no events today" when there are none.
     */
    public static void drawCalendarEvents(Context context, Canvas canvas, Paint paint, ItemWidget widget,
                                          ArrayList<ItemEvent> events, float left, float right, float y, int max) {
        paint.setTextAlign(Paint.Align.LEFT);
        if (events.isEmpty()) {
            paint.setColor(Color.parseColor("#8E8E93"));
            paint.setTextSize(34.0f);
            canvas.drawText(context.getString(R.string.calendar_no_events), left, y, paint);
            return;
        }
        java.text.DateFormat timeFormat = android.text.format.DateFormat.getTimeFormat(context);
        // Draws min(max, size) events; any further events are left out without a marker.
        for (int i = 0; i < Math.min(max, events.size()); i++) {
            ItemEvent event = events.get(i);
            // Each row is 90 high, with top 34 above the row's y. The 76-pixel bar runs from top
            // to top + 76, the title sits at top + 30 and the time at top + 70.
            float top = y + i * 90 - 34;
            // A colour of 0 from the calendar falls back to a fixed default colour.
            paint.setColor(event.getColor() != 0 ? event.getColor() : Color.parseColor("#007AFF"));
            canvas.drawRoundRect(left, top, left + 8, top + 76, 4.0f, 4.0f, paint);
            paint.setColor(widget.getColor(context.getString(R.string.other1), Color.parseColor("#1C1C1E")));
            paint.setTextSize(34.0f);
            String title = event.getTitle() != null ? event.getTitle() : "";
            // breakText counts how many leading characters fit in the text width, which is the
            // span less the 24-pixel indent. When not all fit, one fewer is kept and an ellipsis
            // is added in place of the last character. Math.max keeps substring valid when nothing
            // fits. Example: 20 of 30 characters fit, so 19 are drawn plus the ellipsis.
            int fit = paint.breakText(title, true, right - left - 24, null);
            canvas.drawText(fit < title.length() ? title.substring(0, Math.max(0, fit - 1)) + "…" : title, left + 24, top + 30, paint);
            paint.setColor(Color.parseColor("#8E8E93"));
            paint.setTextSize(28.0f);
            // getTimeFormat follows the device's 12- or 24-hour setting.
            canvas.drawText(event.getAllDay() != 0 ? context.getString(R.string.calendar_all_day)
                    : timeFormat.format(new Date(event.getStartDate())) + " – " + timeFormat.format(new Date(event.getEndDate())),
                    left + 24, top + 70, paint);
        }
    }

    /**
     * Clears the bitmap outside a rounded rectangle with 60-pixel corners (the calendar, world
     * clock and day counter widgets' shape).
     */
    public static Bitmap roundCorners(Bitmap bitmap, Paint paint) {
        paint.setColor(Color.BLACK);
        // The mask marks what stays: the rounded rectangle with 60-pixel radii drawn on it.
        Bitmap mask = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_4444);
        CanvasFactory.createCanvas(mask, paint, 255).drawRoundRect(0.0f, 0.0f, bitmap.getWidth(), bitmap.getHeight(), 60.0f, 60.0f, paint);
        // DST_IN keeps each bitmap pixel scaled by the mask's alpha at that spot, so pixels
        // outside the rounded rectangle become transparent.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        new Canvas(bitmap).drawBitmap(mask, 0.0f, 0.0f, paint);
        // The shared Paint's transfer mode is reset, so later drawing with it composes normally.
        paint.setXfermode(null);
        return bitmap;
    }

    /**
     * Attaches other to target as suppressed, unless both are the same throwable.
     */
    public static void addSuppressed(Throwable target, Throwable other) {
        // Throwable.addSuppressed throws IllegalArgumentException when a throwable is added to
        // itself, which this check avoids.
        if (target != other) {
            target.addSuppressed(other);
        }
    }

    /**
     * The bitmap turned clockwise by degrees.
     */
    public static Bitmap rotateBitmap(Bitmap bitmap, float degrees) {
        android.graphics.Matrix matrix = new android.graphics.Matrix();
        matrix.postRotate(degrees);
        // The new bitmap takes the rotated bounds, so an angle that is not a multiple of 90 gives
        // a larger bitmap; true turns on filtering.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * The bitmap mirrored top to bottom (vertical) and/or left to right (horizontal).
     */
    public static Bitmap flipBitmap(Bitmap bitmap, boolean vertical, boolean horizontal) {
        android.graphics.Matrix matrix = new android.graphics.Matrix();
        // A scale of -1 mirrors that axis; with both flags true the image turns half a turn.
        matrix.preScale(horizontal ? -1.0f : 1.0f, vertical ? -1.0f : 1.0f);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * The file behind a content Uri (its MediaStore data column), or the path of a file Uri; null
     * when the resolver knows no file.
     */
    public static String getFilePathFromUri(Context context, Uri uri) {
        // A file Uri already holds the path, so no resolver query is made.
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        // When the query gives a null cursor or no row, the method falls through to return null.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{android.provider.MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        }
        return null;
    }

    /**
     * The day of a timestamp as "<month> <day>, <year>" in the app's month names.
     */
    public static String formatDate(Context context, long timeMillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeMillis);
        // Month names come from ColorClockRenderer.monthName with Calendar's 0-based month,
        // followed by the day and year, all in the default time zone.
        return ColorClockRenderer.monthName(context, calendar.get(Calendar.MONTH)) + " "
                + calendar.get(Calendar.DAY_OF_MONTH) + ", " + calendar.get(Calendar.YEAR);
    }
}
