package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;

import com.google.android.gms.ads.AdValue;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.zxing.Reader;
import com.obrora.colorwidgets.ioswidget.AppPreference.PreferenceManager;
import com.obrora.colorwidgets.ioswidget.Model.Daily;
import com.obrora.colorwidgets.ioswidget.Model.Hourly;
import com.obrora.colorwidgets.ioswidget.Model.ItemTimeShow;
import com.obrora.colorwidgets.ioswidget.Model.ItemWeather;
import com.obrora.colorwidgets.ioswidget.Model.ItemWidget;
import com.obrora.colorwidgets.ioswidget.Model.Temp;
import com.obrora.colorwidgets.ioswidget.Model.Weather;
import com.obrora.colorwidgets.ioswidget.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.coroutines.Continuation;

/**
 * Every field and method declared in this class body is static; being abstract, the class can
 * declare ZXing's Reader interface without implementing its methods.
 */
public abstract class WidgetUtils implements Reader {

    public static int version = 2;

    public static final LockHolder lock = new LockHolder();

    // Null-terminated ASCII version tags.
    public static final byte[] dataTagA = {48, 49, 53, 0};
    public static final byte[] dataTagB = {48, 49, 48, 0};
    public static final byte[] dataTagC = {48, 48, 57, 0};
    public static final byte[] dataTagD = {48, 48, 53, 0};
    public static final byte[] dataTagE = {48, 48, 49, 0};
    public static final byte[] dataTagF = {48, 48, 49, 0};
    public static final byte[] dataTagG = {48, 48, 50, 0};

    public static final IndexedLambda LAMBDA_1 = new IndexedLambda(1);
    public static final IndexedLambda LAMBDA_27 = new IndexedLambda(27);
    public static final IndexedAction ACTION_22 = new IndexedAction(22);

    /**
     * Reads the running ad revenue total kept under KEY_CURRENT_TOTAL_REVENUE_AD in dd_ad_pref, 0
     * when unset, and sends it as the float "value" of the named Firebase event; the event name is
     * the only thing that differs between callers.
     */
    public static void logTotalRevenueEvent(Context context, String eventName) {
        float totalRevenue = context.getSharedPreferences("dd_ad_pref", 0).getFloat("KEY_CURRENT_TOTAL_REVENUE_AD", 0.0f);
        Bundle bundle = new Bundle();
        bundle.putFloat("value", totalRevenue);
        FirebaseAnalytics.getInstance(context).logEvent(eventName, bundle);
    }

    /**
     * Records one paid ad impression: two Firebase events for this impression alone, one in micros
     * and one in dollars, then the persisted lifetime total, a cent-threshold accumulator, and
     * one-time 3-day and 7-day total events. The micro amount is held as a float from here on, so
     * very large amounts lose precision.
     */
    public static void logPaidAdImpression(Context context,
                                           AdValue adValue,
                                           String adUnitId,
                                           String networkName) {
        float valueMicros = adValue.getValueMicros();
        int precisionType = adValue.getPrecisionType();

        String.format(
                "Paid event of value %.0f microcents in currency USD of precision %s%n occurred for ad unit %s from ad network %s.mediation provider: %s%n",
                new Object[]{
                        valueMicros,
                        precisionType,
                        adUnitId,
                        networkName,
                        0
                });

        // Bundle for paid_ad_impression carries the raw micro amount; the currency string is the
        // constant USD, not read from adValue.
        Bundle microsBundle = new Bundle();
        microsBundle.putDouble("valuemicros", valueMicros);
        microsBundle.putString("currency", "USD");
        microsBundle.putInt("precision", precisionType);
        microsBundle.putString("adunitid", adUnitId);
        microsBundle.putString("network", networkName);

        // Micros to dollars: 2500 micros gives 0.0025.
        double paidEventValue = valueMicros / 1000000.0;
        Bundle valueBundle = new Bundle();
        valueBundle.putDouble("value", paidEventValue);
        valueBundle.putString("currency", "USD");
        valueBundle.putInt("precision", precisionType);
        valueBundle.putString("adunitid", adUnitId);
        valueBundle.putString("network", networkName);
        // Both per-impression events are logged before any total changes, so they describe only
        // this impression.
        FirebaseAnalytics.getInstance(context).logEvent("paid_ad_impression_value", valueBundle);
        FirebaseAnalytics.getInstance(context).logEvent("paid_ad_impression", microsBundle);

        SharedPreferences sharedPref =
          context.getSharedPreferences("dd_ad_pref", Context.MODE_PRIVATE);
        // Lifetime total in dollars is read, increased by this impression and written back: a
        // stored 1.20 plus 0.0025 stores 1.2025, narrowed to float.
        float currentTotalRevenue = sharedPref.getFloat("KEY_CURRENT_TOTAL_REVENUE_AD", 0.0f);
        float newTotalRevenue = (float) (paidEventValue + currentTotalRevenue);
        sharedPref.edit().putFloat("KEY_CURRENT_TOTAL_REVENUE_AD", newTotalRevenue).apply();
        // apply() updates the in-memory preferences at once, so the total read by
        // logTotalRevenueEvent already includes this impression even before the disk write
        // finishes.
        logTotalRevenueEvent(context, "event_current_total_revenue_ad");
        // AdRevenueState.pendingRevenueMicros is a static counter of micros not yet reported; its
        // value is copied to KEY_CURRENT_TOTAL_REVENUE_001_AD after each change, but only the
        // in-memory field is read in this method.
        AdRevenueState.pendingRevenueMicros += valueMicros;
        context.getSharedPreferences("dd_ad_pref", Context.MODE_PRIVATE).edit().putFloat("KEY_CURRENT_TOTAL_REVENUE_001_AD", AdRevenueState.pendingRevenueMicros).apply();
        float valueUsd = AdRevenueState.pendingRevenueMicros / 1000000f;
        // Report accumulated revenue once it reaches one cent.
        if (valueUsd >= 0.01) {
            // Counter and stored copy are reset before the event so the next report starts from
            // zero; any amount past the threshold goes out with this event rather than carrying
            // over. Example: three 4000-micro impressions reach 12000 micros, 0.012 USD, which
            // triggers the report on the third call.
            AdRevenueState.pendingRevenueMicros = 0f;
            context.getSharedPreferences("dd_ad_pref", Context.MODE_PRIVATE).edit().putFloat("KEY_CURRENT_TOTAL_REVENUE_001_AD", 0f).apply();

            Bundle centBundle = new Bundle();
            centBundle.putFloat("value", valueUsd);
            FirebaseAnalytics.getInstance(context).logEvent("paid_ad_impression_value_001", centBundle);
        }

        // A missing KEY_INSTALL_TIME reads as 0, so the elapsed time is measured from the epoch
        // and the check passes on the first paid impression. Three days is 259,200,000 ms, which
        // still fits in int arithmetic.
        long installTime = context.getSharedPreferences("dd_ad_pref", Context.MODE_PRIVATE).getLong("KEY_INSTALL_TIME", 0L);
        if (!context.getSharedPreferences("dd_ad_pref", Context.MODE_PRIVATE).getBoolean("KEY_PUSH_EVENT_REVENUE_3_DAY", false) && System.currentTimeMillis() - installTime >= 1000 * 60 * 60 * 24 * 3) {
            // The KEY_PUSH_EVENT_REVENUE_3_DAY flag is set right after logging, so this total
            // event fires at most once per preferences file.
            logTotalRevenueEvent(context, "event_total_revenue_ad_in_3_days");
            context.getSharedPreferences("dd_ad_pref", Context.MODE_PRIVATE).edit().putBoolean("KEY_PUSH_EVENT_REVENUE_3_DAY", true).apply();
        }
        // Same pattern for seven days, 604,800,000 ms, guarded by its own flag; both one-time
        // events can fire in the same call.
        long weekInstallTime = context.getSharedPreferences("dd_ad_pref", Context.MODE_PRIVATE).getLong("KEY_INSTALL_TIME", 0L);
        if (!context.getSharedPreferences("dd_ad_pref", Context.MODE_PRIVATE).getBoolean("KEY_PUSH_EVENT_REVENUE_7_DAY", false) && System.currentTimeMillis() - weekInstallTime >= 1000 * 60 * 60 * 24 * 7) {
            logTotalRevenueEvent(context, "event_total_revenue_ad_in_7_days");
            context.getSharedPreferences("dd_ad_pref", Context.MODE_PRIVATE).edit().putBoolean("KEY_PUSH_EVENT_REVENUE_7_DAY", true).apply();
        }
    }

    /**
     * Drains the reader in 8192-char chunks until read returns -1 and returns everything as one
     * string; an empty reader gives "". The reader is not closed here, and an IOException from any
     * read propagates with the partial text discarded.
     */
    public static final String readAll(BufferedReader receiver) throws IOException {

        StringWriter buffer = new StringWriter();

        char[] chars = new char[8192];
        int read = receiver.read(chars);
        while (read >= 0) {
            buffer.write(chars, 0, read);
            read = receiver.read(chars);
        }
        return buffer.toString();

    }

    // Drops all stack frames up to and including the last frame of the given class.
    public static void trimStackTrace(String className, RuntimeException exception) {
        int index;
        StackTraceElement[] stackTrace = exception.getStackTrace();
        int length = stackTrace.length;
        // lastIndex stays -1 when the class never appears, so copyOfRange from 0 keeps the whole
        // trace. The scan runs to the end so the deepest match wins: frames [X, WidgetUtils,
        // WidgetUtils, Y, Z] give lastIndex 2 and a trace of [Y, Z].
        int lastIndex = -1;
        for (index = 0; index < length; ++index) {
            if (className.equals(stackTrace[index].getClassName())) {
                lastIndex = index;
            }
        }

        exception.setStackTrace(Arrays.copyOfRange(stackTrace, lastIndex + 1, length));
    }

    /**
     * Puts other first: concatToString("b", "a") returns "ab", and a null self appears as the text
     * null.
     */
    public static String concatToString(Object self, String other) {
        return other + self;
    }

    /**
     * Builds the lateinit message around name and throws it after trimming, so the trace's top
     * frame is the caller rather than this helper.
     */
    public static void throwUninitialized(String name) {
        String message = StringConcat.concat("lateinit property ", name, " has not been initialized");
        kotlin.UninitializedPropertyAccessException exception = new kotlin.UninitializedPropertyAccessException(message);
        WidgetUtils.trimStackTrace(WidgetUtils.class.getName(), exception);
        throw exception;
    }

    // Encodes the value as nanoseconds shifted left by one.
    public static final long durationFromInt(int self, DurationUnitValue unit) {
        // Enum compareTo follows declaration order, so this branch takes SECONDS and every unit
        // declared before it; later units go to durationFromLong, which range-checks first. The
        // converted nanosecond value is shifted left, leaving the low bit 0: a converted value of
        // 7 returns 14.
        if (unit.compareTo(DurationUnitValue.SECONDS) <= 0) {
            long nanos = ProfileWidgets.convertTime(self, unit, DurationUnitValue.NANOSECONDS) << 1;
            int constant = DurationConstants.value;
            int rounding = DurationRounding.value;
            return nanos;
        }
        return durationFromLong(self, unit);
    }

    // Encodes as nanoseconds (low bit 0) when in range, otherwise as milliseconds (low bit 1).
    public static final long durationFromLong(long self, DurationUnitValue unit) {
        DurationUnitValue nanoseconds = DurationUnitValue.NANOSECONDS;
        // maxInUnit is the fixed nanosecond bound expressed in the caller's unit, so self is
        // compared in its own unit before any conversion that could overflow.
        long maxInUnit = ProfileWidgets.convertTime(4611686018426999999L, nanoseconds, unit);
        // The range is symmetric and inclusive at both ends; inside it the value is encoded as
        // nanoseconds with a zero low bit.
        if (-maxInUnit <= self && self <= maxInUnit) {
            long nanos = ProfileWidgets.convertTime(self, unit, nanoseconds) << 1;
            int constant = DurationConstants.value;
            int rounding = DurationRounding.value;
            return nanos;
        }
        DurationUnitValue milliseconds = DurationUnitValue.MILLISECONDS;
        // Outside the range the value is converted to milliseconds through the units' timeUnit
        // fields, passed through coerceInLong with the shown bounds, shifted left and given a low
        // bit of 1 to mark milliseconds: a millisecond value of 7 returns 15.
        long millis = (ProfileWidgets.coerceInLong(milliseconds.timeUnit.convert(self, unit.timeUnit), -4611686018427387903L, 4611686018427387903L) << 1) + 1L;
        int constant = DurationConstants.value;
        int rounding = DurationRounding.value;
        return millis;
    }

    /**
     * Pool size is the processor count minus one, capped at 4 and floored at 2: 8 processors give
     * 4, 4 give 3, and 1 or 2 give 2. Threads come from ThreadFactoryImpl with the isDaemon flag,
     * and nothing here shuts the pool down.
     */
    public static final ExecutorService newThreadPool(boolean isDaemon) {
        ThreadFactoryImpl threadFactory = new ThreadFactoryImpl(isDaemon);
        ExecutorService newFixedThreadPool = Executors.newFixedThreadPool(Math.max(2, Math.min(Runtime.getRuntime().availableProcessors() - 1, 4)), threadFactory);
        return newFixedThreadPool;
    }

    /**
     * Null-safe equals: two nulls are equal, a null obj equals only null, and otherwise obj.equals
     * decides, so only obj's equals implementation is consulted.
     */
    public static boolean areEqual(Object obj, Object other) {
        return obj == null ? other == null : obj.equals(other);
    }

    /**
     * Throws a NullPointerException with no message whose trace starts at the caller; non-null
     * input returns with no effect.
     */
    public static void checkNotNull(Object object) {
        if (object == null) {
            NullPointerException exception = new NullPointerException();
            WidgetUtils.trimStackTrace(WidgetUtils.class.getName(), exception);
            throw exception;
        }
    }

    /**
     * Like checkNotNull, but the exception carries msg as given.
     */
    public static void checkNotNullWithMessage(Object object, String msg) {
        if (object == null) {
            NullPointerException exception = new NullPointerException(msg);
            WidgetUtils.trimStackTrace(WidgetUtils.class.getName(), exception);
            throw exception;
        }
    }

    /**
     * The message is exprName followed by " must not be null": for exprName "x" it reads "x must
     * not be null".
     */
    public static void checkExpressionValue(Object object, String exprName) {
        if (object == null) {
            NullPointerException exception = new NullPointerException(exprName.concat(" must not be null"));
            WidgetUtils.trimStackTrace(WidgetUtils.class.getName(), exception);
            throw exception;

        }
    }

    /**
     * Names the calling method in the NullPointerException message, then trims this class's frames
     * from the exception as the other checks do.
     */
    public static void checkParameterNotNull(Object object, String paramName) {
        if (object == null) {
            StackTraceElement[] stack = Thread.currentThread().getStackTrace();
            String myName = WidgetUtils.class.getName();

            // Find the first frame outside this class: the caller that passed null.
            int index = 0;
            while (!stack[index].getClassName().equals(myName)) index++;
            while (stack[index].getClassName().equals(myName)) index++;
            // After the two loops index points at the first frame following this class's frames,
            // which is the method that passed the null; the first loop skips the frames that
            // precede this class at the top of the stack.
            StackTraceElement element = stack[index];
            StringBuilder message = new StringBuilder();
            message.append("Parameter specified as non-null is null: method ");
            message.append(element.getClassName()).append(".");
            message.append(element.getMethodName());
            message.append(", parameter ");
            message.append(paramName);
            NullPointerException exception = new NullPointerException(message.toString());
            WidgetUtils.trimStackTrace(WidgetUtils.class.getName(), exception);
            throw exception;
        }
    }

    /**
     * Returns exactly -1, 0 or 1 by comparison rather than subtraction, so extremes such as
     * Integer.MIN_VALUE against Integer.MAX_VALUE still give -1.
     */
    public static int compareInts(final int first, final int second) {
        if (first < second) {
            return -1;
        } else if (first == second) {
            return 0;
        }
        return 1;
    }

    /**
     * Renders the large note widget into a new 800x800 bitmap. The single Paint is reused for
     * every step, so each step sets its own style, color and effects, and the path effect and
     * xfermode are cleared after use so they do not leak into text drawing.
     */
    public static Bitmap renderLargeWidget(Context context, ItemWidget itemWidget) {
        Bitmap createBitmap = Bitmap.createBitmap(800, 800, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(createBitmap);
        // Base fill first, so areas the header band does not cover show the widgetbg color.
        canvas.drawColor(ColorUtils.getColor(context, R.color.widgetbg));
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        drawBackground(800, context, canvas, paint, itemWidget);
        paint.setColor(Color.parseColor("#e2e2e3"));
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(6.0f);
        // Dashes of 2 px with 13 px gaps; with round caps on a 6 px stroke each dash renders as a
        // dot along y=147, just under the 135 px header band.
        paint.setPathEffect(new DashPathEffect(new float[]{2.0f, 13.0f}, 0.0f));
        Path path = new Path();
        path.moveTo(8.0f, 147.0f);
        path.lineTo(792.0f, 147.0f);
        canvas.drawPath(path, paint);
        paint.setPathEffect(null);
        // Back to fill style for text; leaving STROKE set would outline the glyphs.
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(39.0f);
        paint.setColor(Color.BLACK);
        String title = itemWidget.getTitle();
        // Over 33 chars keeps the first 31 and appends "...", 34 chars in all.
        if (title.length() > 33) {
            title = title.substring(0, 31) + "...";
        }
        canvas.drawText(title, 55.0f, 247.0f, paint);
        paint.setColor(Color.parseColor("#858589"));
        String content = itemWidget.getContent();
        // Long content goes through drawWrappedText from y=310, up to 8 lines within 720 px (800
        // minus the 80 px margin it subtracts); short content is one line at y=307.
        if (content.length() > 33) {
            drawWrappedText(canvas, paint, 8, 800, content);
        } else {
            canvas.drawText(content, 55.0f, 307.0f, paint);
        }
        // Date label near the bottom edge, still in the grey set for the content.
        canvas.drawText(formatDateLabel(context, itemWidget.getTime()), 55.0f, 741.0f, paint);
        // Rounded-corner mask: a 60 px radius rect on a separate layer the size of the widget,
        // whose canvas comes from CanvasFactory.createCanvas with the shared paint and 255.
        Bitmap createBitmap2 = Bitmap.createBitmap(createBitmap.getWidth(), createBitmap.getHeight(), Bitmap.Config.ARGB_4444);
        Canvas maskCanvas = CanvasFactory.createCanvas(createBitmap2, paint, 255);
        maskCanvas.drawRoundRect(0.0f, 0.0f, (float) createBitmap.getWidth(), (float) createBitmap.getHeight(), 60.0f, 60.0f, paint);
        // DST_IN keeps widget pixels only where the mask was drawn, so the area outside the
        // rounded rect becomes transparent; the ARGB_8888 target is what lets those corners hold
        // alpha.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        canvas.drawBitmap(createBitmap2, 0.0f, 0.0f, paint);
        paint.setXfermode(null);
        return createBitmap;
    }

    /**
     * Draws a clock widget preview for the current moment. sizeType 2 gives an 800x377 bitmap and
     * any other value 800x800; style 0 to 7 picks a layout and any other style leaves only the
     * gradient background. Time and date fields come from one Calendar read at entry, so every
     * text in the bitmap describes the same instant, and the result is clipped to rounded corners
     * at the end.
     */
    public static Bitmap renderWidgetPreview(Context context, int sizeType, int style, ItemWidget widget) {
        ItemTimeShow timeShow = widget.getItemTimeShow();
        Calendar calendar = Calendar.getInstance();
        String shortName;
        // With an ItemTimeShow its shortname becomes a label and its name is used as a time zone
        // id, except in style 7, which keeps the device zone; TimeZone.getTimeZone falls back to
        // GMT for an unknown id instead of failing.
        if (timeShow != null) {
            shortName = timeShow.shortname;
            if (style != 7) {
                calendar.setTimeZone(TimeZone.getTimeZone(timeShow.name));
            }
        } else {
            shortName = null;
        }
        // The preference defaults to 24-hour time.
        int hour12 = calendar.get(Calendar.HOUR) == 0 ? 12 : calendar.get(Calendar.HOUR);
        // Calendar.HOUR runs 0 to 11, so hour12 turns 0 into 12: 00:15 shows 12 and 13:15 shows 1.
        // The 24-hour setting uses HOUR_OF_DAY, 0 to 23.
        int hour = PreferenceManager.getPreferences(context).getBoolean("time_format_24h", true)
                ? calendar.get(Calendar.HOUR_OF_DAY) : hour12;
        int minute = calendar.get(Calendar.MINUTE);
        Resources resources;
        int dayNameId;
        // Calendar numbers days from SUNDAY=1 to SATURDAY=7; 2 to 7 map to Monday through Saturday
        // and anything else, in practice 1, falls to Sunday.
        switch (calendar.get(Calendar.DAY_OF_WEEK)) {
            case 2:
                resources = context.getResources();
                dayNameId = R.string.monday;
                break;
            case 3:
                resources = context.getResources();
                dayNameId = R.string.tuesday;
                break;
            case 4:
                resources = context.getResources();
                dayNameId = R.string.wednesday;
                break;
            case 5:
                resources = context.getResources();
                dayNameId = R.string.thursday;
                break;
            case 6:
                resources = context.getResources();
                dayNameId = R.string.friday;
                break;
            case 7:
                resources = context.getResources();
                dayNameId = R.string.saturday;
                break;
            default:
                resources = context.getResources();
                dayNameId = R.string.sunday;
                break;
        }
        String dayName = resources.getString(dayNameId);
        // MONTH is zero-based.
        String monthName = ColorClockRenderer.monthName(context, calendar.get(Calendar.MONTH));
        int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
        int height;
        // Only sizeType 2 gets the short 377 px height; each layout below tests sizeType != 2 to
        // choose full-height coordinates.
        if (sizeType == 2) {
            height = 377;
        } else {
            height = 800;
        }
        Bitmap.Config config = Bitmap.Config.ARGB_8888;
        Bitmap bitmap = Bitmap.createBitmap(800, height, config);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        Canvas canvas = new Canvas(bitmap);
        // Background gradient first so everything else draws on top. cornerRadius 40 is the tile
        // radius, lowered to 20 only by the short style 7 layout.
        ColorClockRenderer.drawBackgroundGradient(800, height, canvas, paint, widget);
        int cornerRadius = 40;
        switch (style) {
            // Style 0 at full size: battery pin top left, hour and minute as large right-aligned
            // numbers stacked at y 375 and 715 with alpha 100, and the day name and month/day at
            // bottom left. The short size puts H:MM on one line instead.
            case 0: {
                float textX;
                float textY;
                int textSize;
                String dateText;
                if (sizeType != 2) {
                    drawBatteryIndicator(context, canvas, paint, 45, 45, 140, sizeType, widget);
                    // NumberText.withSuffix with an empty suffix turns the hour into text with no
                    // zero padding.
                    String hourText = NumberText.withSuffix(hour, "");
                    int colorText = widget.getColorText();
                    String font = widget.getFont();
                    Paint.Align align = Paint.Align.RIGHT;
                    drawText(context, hourText, canvas, paint, 780.0f, 375.0f, 400, 100, colorText, font, align);
                    drawText(context, NumberText.withSuffix(minute, ""), canvas, paint, 780.0f, 715.0f, 400, 100,
                            widget.getColorText(), widget.getFont(), align);
                    drawText(context, dayName, canvas, paint, 20.0f, 645.0f, 130, 255, widget.getColorText(),
                            widget.getFontTvDay(), Paint.Align.LEFT);
                    dateText = monthName + " " + dayOfMonth;
                    textX = 20.0f;
                    textY = 745.0f;
                    textSize = 70;
                } else {
                    drawBatteryIndicator(context, canvas, paint, 30, 30, 100, sizeType, widget);
                    // Only the minute is zero padded here, so nine past five reads 5:09.
                    drawText(context, hour + ":" + padTwoDigits(minute), canvas, paint, 780.0f, 280.0f, 250, 100,
                            widget.getColorText(), widget.getFont(), Paint.Align.RIGHT);
                    drawText(context, dayName, canvas, paint, 30.0f, 285.0f, 90, 255, widget.getColorText(),
                            widget.getFontTvDay(), Paint.Align.LEFT);
                    dateText = monthName + " " + dayOfMonth;
                    textY = 350.0f;
                    textSize = 45;
                    textX = 30.0f;
                }
                // The month/day line is drawn once for both sizes with the position and size
                // chosen in the branch.
                drawText(context, dateText, canvas, paint, textX, textY, textSize, 255, widget.getColorText(), widget.getFont(),
                        Paint.Align.LEFT);
                break;
            }
            // Style 1 shows the centered time, a zone-offset label at top left, the short day name
            // at top right and "Month, day" centered below.
            case 1: {
                String shortDayName = getDayNameCamel(context, calendar.get(Calendar.DAY_OF_WEEK));
                // Offset is the difference in raw offsets, in milliseconds, between the displayed
                // zone and the device zone; raw offsets leave out daylight saving. Example: a
                // +5:30 zone on a UTC device gives 19,800,000 ms, split into 5 hours and 30
                // minutes for the label "GTM 5:30".
                int offset = calendar.getTimeZone().getRawOffset() - TimeZone.getDefault().getRawOffset();
                String timeText = hour + ":" + padTwoDigits(minute);
                StringBuilder builder = new StringBuilder("GTM ");
                String sign;
                // The sign is taken off first so hours and minutes come from a positive value;
                // otherwise a -5:30 offset would also yield -30 minutes. A whole-hour -3 offset
                // gives "GTM -3".
                if (offset < 0) {
                    offset *= -1;
                    sign = "-";
                } else {
                    sign = "";
                }
                int offsetHours = offset / 3600000;
                // Remainder after whole hours, converted to minutes; when it is 0 the label shows
                // hours only.
                int offsetMinutes = offset % 3600000 / 60000;
                String offsetText = builder.append(offsetMinutes == 0 ? sign + offsetHours
                        : sign + offsetHours + ":" + offsetMinutes).toString();
                String dateText = monthName + ", " + dayOfMonth;
                float textY;
                int textSize;
                if (sizeType != 2) {
                    drawText(context, timeText, canvas, paint, 400.0f, 507.0f, 260, 255, widget.getColorText(), widget.getFont(),
                            Paint.Align.CENTER);
                    drawText(context, offsetText, canvas, paint, 30.0f, 100.0f, 60, 255, widget.getColorText(),
                            widget.getFontTvDay(), Paint.Align.LEFT);
                    drawText(context, shortDayName, canvas, paint, 770.0f, 100.0f, 60, 255, widget.getColorText(),
                            widget.getFontTvDay(), Paint.Align.RIGHT);
                    textY = 755.0f;
                    textSize = 60;
                } else {
                    drawText(context, timeText, canvas, paint, 400.0f, 280.0f, 250, 255, widget.getColorText(), widget.getFont(),
                            Paint.Align.CENTER);
                    drawText(context, offsetText, canvas, paint, 30.0f, 60.0f, 45, 255, widget.getColorText(),
                            widget.getFontTvDay(), Paint.Align.LEFT);
                    drawText(context, shortDayName, canvas, paint, 770.0f, 60.0f, 45, 255, widget.getColorText(),
                            widget.getFontTvDay(), Paint.Align.RIGHT);
                    textY = 350.0f;
                    textSize = 45;
                }
                drawText(context, dateText, canvas, paint, 400.0f, textY, textSize, 255, widget.getColorText(), widget.getFontTvDay(),
                        Paint.Align.CENTER);
                break;
            }
            // Style 2 left-aligns everything: the large time near the bottom and, at the top, the
            // zone short name when present with the weekday/month/day line pushed below it in
            // smaller text; without a short name the date line takes the top position at the
            // larger size.
            case 2: {
                String shortDayName = getDayNameCamel(context, calendar.get(Calendar.DAY_OF_WEEK));
                String timeText = hour + ":" + padTwoDigits(minute);
                String dateText = shortDayName + ", " + monthName + " " + dayOfMonth;
                float textY;
                float textX;
                int textSize;
                if (sizeType != 2) {
                    int colorText = widget.getColorText();
                    String font = widget.getFont();
                    Paint.Align align = Paint.Align.LEFT;
                    drawText(context, timeText, canvas, paint, 50.0f, 720.0f, 190, 255, colorText, font, align);
                    if (shortName != null) {
                        drawText(context, shortName, canvas, paint, 50.0f, 120.0f, 60, 255, widget.getColorText(),
                                widget.getFontTvDay(), align);
                        textY = 185.0f;
                        textX = 50.0f;
                        textSize = 40;
                    } else {
                        textY = 120.0f;
                        textX = 50.0f;
                        textSize = 60;
                    }
                } else {
                    int colorText = widget.getColorText();
                    String font = widget.getFont();
                    Paint.Align align = Paint.Align.LEFT;
                    drawText(context, timeText, canvas, paint, 30.0f, 330.0f, 120, 255, colorText, font, align);
                    if (shortName != null) {
                        drawText(context, shortName, canvas, paint, 30.0f, 70.0f, 50, 255, widget.getColorText(),
                                widget.getFontTvDay(), align);
                        textSize = 35;
                        textY = 120.0f;
                    } else {
                        textY = 80.0f;
                        textSize = 50;
                    }
                    textX = 30.0f;
                }
                drawText(context, dateText, canvas, paint, textX, textY, textSize, 255, widget.getColorText(), widget.getFontTvDay(),
                        Paint.Align.LEFT);
                break;
            }
            // Style 3 draws two translucent tiles side by side, the zero-padded hour centered in
            // the left and the minute in the right. At full size it adds the day/date line below
            // and, when non-empty, the zone short name above.
            case 3: {
                paint.setColor(Color.parseColor("#44ffffff"));
                float centerY;
                RectF leftRect;
                RectF rightRect;
                int textSize;
                if (sizeType != 2) {
                    leftRect = new RectF(40.0f, 230.0f, 380.0f, 570.0f);
                    rightRect = new RectF(420.0f, 230.0f, 760.0f, 570.0f);
                    float top = leftRect.top;
                    // centerY is the tile's vertical middle: top 230 plus half of 340 gives 400.
                    // The short layout reads the right tile, whose top and height match the
                    // left's.
                    centerY = leftRect.height() / 2.0f + top;
                    textSize = 230;
                } else {
                    leftRect = new RectF(82.0f, 40.0f, 380.0f, 337.0f);
                    rightRect = new RectF(420.0f, 40.0f, 718.0f, 337.0f);
                    centerY = rightRect.top + rightRect.height() / 2.0f;
                    textSize = 200;
                }
                canvas.drawRoundRect(leftRect, 40.0f, 40.0f, paint);
                canvas.drawRoundRect(rightRect, 40.0f, 40.0f, paint);
                // Text size is set before reading ascent and descent so the metrics match the
                // digits drawn next.
                paint.setTextSize(textSize);
                float descent = paint.descent();
                // ascent is negative, so subtracting half of ascent plus descent moves the
                // baseline down to center the glyph box on centerY: ascent -200 and descent 50 put
                // the baseline 75 px below centerY.
                float baseline = centerY + -((paint.ascent() + descent) / 2.0f);
                String hourText = padTwoDigits(hour);
                float left = leftRect.left;
                float leftCenterX = leftRect.width() / 2.0f + left;
                int colorText = widget.getColorText();
                String font = widget.getFont();
                Paint.Align align = Paint.Align.CENTER;
                drawText(context, hourText, canvas, paint, leftCenterX, baseline, textSize, 255, colorText, font, align);
                String minuteText = padTwoDigits(minute);
                float rightLeft = rightRect.left;
                drawText(context, minuteText, canvas, paint, rightRect.width() / 2.0f + rightLeft, baseline, textSize, 255,
                        widget.getColorText(), widget.getFont(), align);
                if (sizeType != 2) {
                    paint.setTextSize(70.0f);
                    String dateText = dayName + ", " + monthName + " " + dayOfMonth;
                    float dateDescent = paint.descent();
                    // Alpha 200 makes the date slightly translucent; its baseline centers the text
                    // box on y=685 the same way as the digits.
                    drawText(context, dateText, canvas, paint, 400.0f, 685.0f - (paint.ascent() + dateDescent) / 2.0f, 70, 200,
                            widget.getColorText(), widget.getFontTvDay(), align);
                    if (shortName != null && !shortName.isEmpty()) {
                        float nameDescent = paint.descent();
                        drawText(context, shortName, canvas, paint, 400.0f, 115.0f - (paint.ascent() + nameDescent) / 2.0f,
                                70, 200, widget.getColorText(), widget.getFontTvDay(), align);
                    }
                }
                break;
            }
            // Style 4 draws both tiles solid in the text color on a separate layer, then erases a
            // horizontal gap and the digits from it with DST_OUT, so the gradient shows through
            // the gap and the numbers. The layer is composited onto the main canvas at the end.
            case 4: {
                String shortDayName = getDayNameCamel(context, calendar.get(Calendar.DAY_OF_WEEK));
                Bitmap cutBitmap = Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(), config);
                Canvas cutCanvas = new Canvas(cutBitmap);
                paint.setColor(widget.getColorText());
                RectF leftRect;
                float centerY;
                int gapHalf;
                RectF rightRect;
                int textSize;
                if (sizeType != 2) {
                    leftRect = new RectF(40.0f, 230.0f, 380.0f, 570.0f);
                    rightRect = new RectF(420.0f, 230.0f, 760.0f, 570.0f);
                    float top = leftRect.top;
                    centerY = leftRect.height() / 2.0f + top;
                    textSize = 230;
                    gapHalf = 7;
                } else {
                    leftRect = new RectF(82.0f, 40.0f, 380.0f, 337.0f);
                    rightRect = new RectF(420.0f, 40.0f, 718.0f, 337.0f);
                    float top = rightRect.top;
                    centerY = rightRect.height() / 2.0f + top;
                    textSize = 200;
                    gapHalf = 5;
                }
                cutCanvas.drawRoundRect(leftRect, 40.0f, 40.0f, paint);
                cutCanvas.drawRoundRect(rightRect, 40.0f, 40.0f, paint);
                // Cut a horizontal gap through the middle of both tiles.
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
                // The gap is centered on the bitmap's height rather than the tiles; the height is
                // halved in integer arithmetic: 800 gives a strip from 393 to 407 with gapHalf 7,
                // and 377 gives 183 to 193 with gapHalf 5.
                cutCanvas.drawRect(new RectF(0.0f, canvas.getHeight() / 2 - gapHalf, 800.0f, canvas.getHeight() / 2 + gapHalf),
                        paint);
                paint.setTextSize(textSize);
                float descent = paint.descent();
                float baseline = centerY + -((paint.ascent() + descent) / 2.0f);
                String hourText = padTwoDigits(hour);
                float left = leftRect.left;
                float leftCenterX = leftRect.width() / 2.0f + left;
                int colorText = widget.getColorText();
                String font = widget.getFont();
                Paint.Align align = Paint.Align.CENTER;
                // The xfermode is still DST_OUT, so these digits cut holes in the tiles instead of
                // painting over them; the color and alpha drawText sets only decide how much is
                // removed.
                drawText(context, hourText, cutCanvas, paint, leftCenterX, baseline, textSize, 255, colorText, font, align);
                String minuteText = padTwoDigits(minute);
                float rightLeft = rightRect.left;
                drawText(context, minuteText, cutCanvas, paint, rightRect.width() / 2.0f + rightLeft, baseline, textSize, 255,
                        widget.getColorText(), widget.getFont(), align);
                // Cleared before the date text so that text paints normally onto the main canvas.
                paint.setXfermode(null);
                if (sizeType != 2) {
                    paint.setTextSize(70.0f);
                    String dateText = shortDayName + ", " + monthName + " " + dayOfMonth;
                    float dateDescent = paint.descent();
                    drawText(context, dateText, canvas, paint, 400.0f, 685.0f - (paint.ascent() + dateDescent) / 2.0f, 70, 200,
                            widget.getColorText(), widget.getFontTvDay(), align);
                    if (shortName != null && !shortName.isEmpty()) {
                        float nameDescent = paint.descent();
                        drawText(context, shortName, canvas, paint, 400.0f, 115.0f - (paint.ascent() + nameDescent) / 2.0f,
                                70, 200, widget.getColorText(), widget.getFontTvDay(), align);
                    }
                }
                // A null paint composites the cut layer with normal source-over.
                canvas.drawBitmap(cutBitmap, 0.0f, 0.0f, null);
                break;
            }
            // Style 5 stacks the unpadded hour over the two-digit minute, both right-aligned at
            // x=770, with the minute in the day font.
            case 5: {
                int textSize;
                float textY;
                String minuteText;
                if (sizeType != 2) {
                    drawText(context, NumberText.withSuffix(hour, ""), canvas, paint, 770.0f, 550.0f, 250, 255, widget.getColorText(),
                            widget.getFont(), Paint.Align.RIGHT);
                    minuteText = "" + padTwoDigits(minute);
                    textSize = 220;
                    textY = 770.0f;
                } else {
                    drawText(context, NumberText.withSuffix(hour, ""), canvas, paint, 770.0f, 240.0f, 120, 255, widget.getColorText(),
                            widget.getFont(), Paint.Align.RIGHT);
                    minuteText = padTwoDigits(minute);
                    textY = 337.0f;
                    textSize = 100;
                }
                drawText(context, minuteText, canvas, paint, 770.0f, textY, textSize, 255, widget.getColorText(), widget.getFontTvDay(),
                        Paint.Align.RIGHT);
                break;
            }
            // Style 6 lays out drawCard tiles: large hour and minute cards on the first row, then
            // day, month and year on the second. The year card is drawn after the branch with the
            // size-specific values; in the short layout textSize is set to 74 for it.
            case 6: {
                int year = calendar.get(Calendar.YEAR);
                // One is added so the card shows the usual month number, 3 for March.
                int month = calendar.get(Calendar.MONTH) + 1;
                String font;
                float cardY;
                float cardHeight;
                float cardWidth;
                int textSize;
                float cardX;
                String yearText;
                int colorText;
                if (sizeType != 2) {
                    drawCard(context, canvas, paint, NumberText.withSuffix(hour, ""), 220, widget.getColorText(), widget.getFont(), 40.0f,
                            103.333336f, 340.0f, 340.0f);
                    drawCard(context, canvas, paint, padTwoDigits(minute), 220, widget.getColorText(), widget.getFont(), 420.0f,
                            103.333336f, 340.0f, 340.0f);
                    drawCard(context, canvas, paint, padTwoDigits(dayOfMonth), 100, widget.getColorText(), widget.getFont(), 40.0f,
                            546.6667f, 150.0f, 150.0f);
                    drawCard(context, canvas, paint, NumberText.withSuffix(month, ""), 100, widget.getColorText(), widget.getFont(), 230.0f,
                            546.6667f, 150.0f, 150.0f);
                    yearText = NumberText.withSuffix(year, "");
                    colorText = widget.getColorText();
                    font = widget.getFont();
                    cardY = 546.6667f;
                    cardHeight = 150.0f;
                    cardWidth = 340.0f;
                    textSize = 100;
                    cardX = 420.0f;
                } else {
                    drawCard(context, canvas, paint, NumberText.withSuffix(hour, ""), 120, widget.getColorText(), widget.getFont(), 203.0f,
                            34.0f, 180.0f, 180.0f);
                    drawCard(context, canvas, paint, padTwoDigits(minute), 120, widget.getColorText(), widget.getFont(), 417.0f,
                            34.0f, 180.0f, 180.0f);
                    String dayText = padTwoDigits(dayOfMonth);
                    int dayColor = widget.getColorText();
                    String dayFont = widget.getFont();
                    textSize = 74;
                    drawCard(context, canvas, paint, dayText, 74, dayColor, dayFont, 159.0f, 248.0f, 95.0f, 95.0f);
                    drawCard(context, canvas, paint, NumberText.withSuffix(month, ""), 74, widget.getColorText(), widget.getFont(), 288.0f,
                            248.0f, 95.0f, 95.0f);
                    yearText = NumberText.withSuffix(year, "");
                    colorText = widget.getColorText();
                    font = widget.getFont();
                    cardWidth = 224.0f;
                    cardHeight = 95.0f;
                    cardY = 248.0f;
                    cardX = 417.0f;
                }
                drawCard(context, canvas, paint, yearText, textSize, colorText, font, cardX, cardY, cardWidth, cardHeight);
                break;
            }
            // Style 7 pairs the two-tile clock with weather saved in preferences: a date line, the
            // tiles, and, when the saved weather is complete, the zone text and an icon for the
            // first upcoming hour. Texts and digits use the alpha of the configured text color.
            case 7: {
                ItemWeather weather = PreferenceManager.getWeather(context);
                String dateText = dayName + ", " + monthName + " " + dayOfMonth;
                float centerY;
                int textSize;
                RectF rightRect;
                RectF leftRect;
                if (sizeType != 2) {
                    // Color.alpha(getColorText()) passes the configured color's own transparency,
                    // since drawText's setAlpha replaces the alpha in the color.
                    drawText(context, dateText, canvas, paint, 760.0f, 430.0f, 40, Color.alpha(widget.getColorText()),
                            widget.getColorText(), widget.getFontTvDay(), Paint.Align.RIGHT);
                    leftRect = new RectF(40.0f, 40.0f, 380.0f, 380.0f);
                    rightRect = new RectF(420.0f, 40.0f, 760.0f, 380.0f);
                    float top = leftRect.top;
                    centerY = leftRect.height() / 2.0f + top;
                    textSize = 230;
                } else {
                    drawText(context, dateText, canvas, paint, 40.0f, 255.0f, 27, Color.alpha(widget.getColorText()),
                            widget.getColorText(), widget.getFontTvDay(), Paint.Align.LEFT);
                    leftRect = new RectF(40.0f, 40.0f, 220.0f, 220.0f);
                    rightRect = new RectF(260.0f, 40.0f, 440.0f, 220.0f);
                    float top = rightRect.top;
                    centerY = rightRect.height() / 2.0f + top;
                    cornerRadius = 20;
                    textSize = 120;
                }
                paint.setColor(Color.parseColor("#44ffffff"));
                float radius = cornerRadius;
                canvas.drawRoundRect(leftRect, radius, radius, paint);
                canvas.drawRoundRect(rightRect, radius, radius, paint);
                paint.setTextSize(textSize);
                float descent = paint.descent();
                float baseline = centerY + -((paint.ascent() + descent) / 2.0f);
                String hourText = padTwoDigits(hour);
                float left = leftRect.left;
                float leftCenterX = leftRect.width() / 2.0f + left;
                int alpha = Color.alpha(widget.getColorText());
                int colorText = widget.getColorText();
                String font = widget.getFont();
                Paint.Align align = Paint.Align.CENTER;
                drawText(context, hourText, canvas, paint, leftCenterX, baseline, textSize, alpha, colorText, font, align);
                String minuteText = padTwoDigits(minute);
                float rightLeft = rightRect.left;
                drawText(context, minuteText, canvas, paint, rightRect.width() / 2.0f + rightLeft, baseline, textSize,
                        Color.alpha(widget.getColorText()), widget.getColorText(), widget.getFont(), align);
                // If any part of the saved weather is missing the whole weather block is skipped
                // and only the clock is drawn.
                if (weather != null && weather.getCurrent() != null && weather.getHourly() != null
                        && weather.getDaily() != null && !weather.getDaily().isEmpty()) {
                    // Hourly dt values are compared in seconds, so the clock is divided by 1000;
                    // an entry whose dt is at or after the current second counts as upcoming.
                    long now = System.currentTimeMillis() / 1000L;
                    Bitmap weatherIcon = null;
                    for (Hourly hourly : weather.getHourly()) {
                        if (hourly.getDt() >= now) {
                            // An entry whose first weather lookup throws NullPointerException is
                            // skipped before anything is read from it.
                            try {
                                ((Weather) hourly.getWeather().get(0)).getDescription();
                            } catch (NullPointerException e) {
                                continue;
                            }
                            tempBlock: {
                                float temp;
                                try {
                                    temp = hourly.getTemp();
                                } catch (NullPointerException e) {
                                    break tempBlock;
                                }
                                try {
                                    readTempPref(context, temp);
                                } catch (NullPointerException e) {}
                            }
                            try {
                                Temp dailyTemp = ((Daily) weather.getDaily().get(0)).getTemp();
                                readTempPref(context, dailyTemp.getMax());
                                readTempPref(context, dailyTemp.getMin());
                                // The icon file is named from the hourly weather's icon code under
                                // wea/; when loadAssetBitmap returns null, wea/aaa.png is loaded
                                // instead.
                                Bitmap icon = ColorClockRenderer.loadAssetBitmap(context,
                                        "wea/" + ((Weather) hourly.getWeather().get(0)).getIcon() + ".png");
                                if (icon == null) {
                                    icon = ColorClockRenderer.loadAssetBitmap(context, "wea/aaa.png");
                                }
                                // Only the first upcoming entry's icon is kept; later entries are
                                // still visited but cannot replace it.
                                if (weatherIcon == null) {
                                    weatherIcon = icon;
                                }
                            } catch (NullPointerException e) {}
                        }
                    }
                    if (sizeType != 2) {
                        drawText(context, weather.getTimezone(), canvas, paint, 760.0f, 490.0f, 40,
                                Color.alpha(widget.getColorText()), widget.getColorText(), widget.getFontTvDay(),
                                Paint.Align.RIGHT);
                        // leftRect is reused as the icon's destination: below the tiles at full
                        // size, beside them in the short layout. The icon is stretched to fill
                        // that rect.
                        leftRect.set(40.0f, 420.0f, 380.0f, 760.0f);
                    } else {
                        drawText(context, weather.getTimezone(), canvas, paint, 440.0f, 255.0f, 27,
                                Color.alpha(widget.getColorText()), widget.getColorText(), widget.getFontTvDay(),
                                Paint.Align.RIGHT);
                        leftRect.set(480.0f, 43.0f, 770.0f, 333.0f);
                    }
                    if (weatherIcon != null) {
                        canvas.drawBitmap(weatherIcon, null, leftRect, null);
                    }
                }
                break;
            }
            default:
                break;
        }
        // Final rounded-corner clip, as in the note widgets: the mask is drawn on a separate layer
        // and applied with DST_IN.
        Bitmap mask = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_4444);
        Canvas maskCanvas = CanvasFactory.createCanvas(mask, paint, 255);
        float right;
        float bottom;
        float radiusX;
        float radiusY;
        // sizeType 3 scales the radius with the height in integer arithmetic: an 800 px height
        // gives 800*60/512 = 93. Every other size uses 60.
        if (sizeType != 3) {
            right = bitmap.getWidth();
            bottom = bitmap.getHeight();
            radiusX = 60.0f;
            radiusY = 60.0f;
        } else {
            radiusX = bitmap.getHeight() * 60 / 512;
            right = bitmap.getWidth();
            bottom = bitmap.getHeight();
            radiusY = radiusX;
        }
        maskCanvas.drawRoundRect(0.0f, 0.0f, right, bottom, radiusX, radiusY, paint);
        PorterDuff.Mode mode;
        paint.setXfermode(new PorterDuffXfermode(mode = PorterDuff.Mode.DST_IN));
        canvas.drawBitmap(mask, 0.0f, 0.0f, paint);
        paint.setXfermode(null);
        paint.setAlpha(255);
        maskCanvas.drawRoundRect(0.0f, 0.0f, bitmap.getWidth(), bitmap.getHeight(), 60.0f, 60.0f, paint);
        paint.setXfermode(new PorterDuffXfermode(mode));
        canvas.drawBitmap(bitmap, 0.0f, 0.0f, paint);
        paint.setXfermode(null);
        return bitmap;
    }

    /**
     * Appends anchor to a fixed troubleshooting page address exactly as given, with no escaping.
     */
    public static String troubleshootingUrl(final String anchor) {

        return "https://github.com/google/gson/blob/main/Troubleshooting.md#".concat(anchor);
    }

    /**
     * Same steps as renderLargeWidget on a 1087x512 bitmap: the divider spans the wider width, the
     * title limit is longer, content wraps to two lines, and the date sits at y=453.
     */
    public static Bitmap renderWideWidget(Context context, ItemWidget itemWidget) {
        Bitmap createBitmap = Bitmap.createBitmap(1087, 512, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(createBitmap);
        canvas.drawColor(ColorUtils.getColor(context, R.color.widgetbg));
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        drawBackground(1087, context, canvas, paint, itemWidget);
        paint.setColor(Color.parseColor("#e2e2e3"));
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(6.0f);
        paint.setPathEffect(new DashPathEffect(new float[]{2.0f, 13.0f}, 0.0f));
        Path path = new Path();
        path.moveTo(8.0f, 147.0f);
        path.lineTo(1079.0f, 147.0f);
        canvas.drawPath(path, paint);
        paint.setPathEffect(null);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(39.0f);
        paint.setColor(Color.BLACK);
        String title = itemWidget.getTitle();
        // Over 45 chars keeps the first 44 and appends "...", 47 chars in all.
        if (title.length() > 45) {
            StringBuilder sb = new StringBuilder();
            String substring = title.substring(0, 44);
            sb.append(substring);
            sb.append("...");
            title = sb.toString();
        }
        canvas.drawText(title, 55.0f, 247.0f, paint);
        paint.setColor(Color.parseColor("#858589"));
        String content = itemWidget.getContent();
        if (content.length() > 45) {
            // At most two lines within 1007 px (1087 minus 80); if the text still overflows, the
            // second line ends with "...".
            drawWrappedText(canvas, paint, 2, 1087, content);
        } else {
            canvas.drawText(content, 55.0f, 307.0f, paint);
        }
        canvas.drawText(formatDateLabel(context, itemWidget.getTime()), 55.0f, 453.0f, paint);
        Bitmap createBitmap2 = Bitmap.createBitmap(createBitmap.getWidth(), createBitmap.getHeight(), Bitmap.Config.ARGB_4444);
        Canvas maskCanvas = CanvasFactory.createCanvas(createBitmap2, paint, 255);
        maskCanvas.drawRoundRect(0.0f, 0.0f, (float) createBitmap.getWidth(), (float) createBitmap.getHeight(), 60.0f, 60.0f, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        canvas.drawBitmap(createBitmap2, 0.0f, 0.0f, paint);
        paint.setXfermode(null);
        return createBitmap;
    }

    /**
     * Draws the pin image at (x, y) scaled to width and prints the battery percentage over it.
     * Leaves center alignment, the text size and possibly the widget's typeface set on the paint
     * for whatever draws next.
     */
    public static void drawBatteryIndicator(Context context, Canvas canvas, Paint paint, int x, int y, int width, int type, ItemWidget itemWidget) {
        StringBuilder sb = new StringBuilder();
        // The pin image has a 486x266 aspect ratio.
        int scaledHeight = width * 266;
        // scaledHeight holds width*266 before dividing, so the pin's height is width*266/486:
        // width 140 gives 37240/486 = 76 and a 140x76 rect at (45, 45).
        canvas.drawBitmap(ColorClockRenderer.loadAssetBitmap(context, "image/ic_pin.png"), null, new Rect(x, y, x + width, scaledHeight / 486 + y), null);
        // Registering a null receiver for the sticky BATTERY_CHANGED broadcast only returns its
        // last intent without subscribing; from API 33 registerReceiver takes an export flag,
        // hence the version check.
        Intent registerReceiver = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? context.registerReceiver(null, new IntentFilter("android.intent.action.BATTERY_CHANGED"), Context.RECEIVER_EXPORTED) : context.registerReceiver(null, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
        int level;
        if (registerReceiver != null) {
            // level*100/scale in float, then truncated: level 57 of scale 100 gives 57, and 1 of 3
            // gives 33. Without a sticky intent the level shows as 100.
            level = (int) ((float) (registerReceiver.getIntExtra("level", -1) * 100) / registerReceiver.getIntExtra("scale", -1));
        } else {
            level = 100;
        }
        paint.setTextAlign(Paint.Align.CENTER);
        if (itemWidget.getFont() != null && !itemWidget.getFont().isEmpty()) {
            paint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/" + itemWidget.getFont()));
        }
        paint.setTextSize(type != 2 ? 48.0f : 34.0f);
        // x divided by 1.3 plus half the width: x 45 and width 140 give 34.6 + 70, truncated to
        // 104.
        int textX = (int) (x / 1.3f + width / 2);
        // scaledHeight/972 is half the pin height in integer arithmetic, 37240/972 = 38, so f is
        // the pin's vertical middle, 83 for y 45; the next line centers the text box on it.
        float f = scaledHeight / 972 + y;
        float descent = paint.descent();
        int textY = (int) (f - (paint.ascent() + descent) / 2.0f);
        String suffix;
        // Any level other than 100 gets a "%" suffix; exactly 100 prints the bare number.
        if (level != 100) {
            sb.append(level);
            suffix = "%";
        } else {
            sb = new StringBuilder();
            sb.append(level);
            suffix = "";
        }
        canvas.drawText(sb.append(suffix).toString(), textX, textY, paint);
        paint.setShader(null);
    }

    /**
     * Fills the header band of the given width and places a circular avatar at its left. It also
     * sets the paint's typeface from the widget font when one is set, so the note text drawn
     * afterwards uses that font.
     */
    public static void drawBackground(int size, Context context, Canvas canvas, Paint paint, ItemWidget itemWidget) {
        Bitmap createBitmap = null;
        String font = itemWidget.getFont();
        if (font != null && !font.isEmpty()) {
            paint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/".concat(font)));
        }
        // -1 is passed as the fallback and -1 selects the built-in yellow gradient; any other
        // value is used as a solid band color.
        int color = itemWidget.getColor(context.getString(R.string.bg_color1), -1);
        if (color == -1) {
            // The gradient band is 132 px high, followed by a 3 px darker strip from 132 to 135,
            // so both paths cover the same 135 px as the solid band.
            paint.setShader(new LinearGradient(0.0f, 0.0f, 0.0f, 132.0f, new int[]{Color.parseColor("#f8d849"), Color.parseColor("#f0be41")}, new float[]{0.0f, 1.0f}, Shader.TileMode.CLAMP));
            canvas.drawRect(new Rect(0, 0, size, 132), paint);
            paint.setShader(new LinearGradient(0.0f, 0.0f, 0.0f, 3.0f, new int[]{Color.parseColor("#f0bd40"), Color.parseColor("#d6a02b")}, new float[]{0.0f, 1.0f}, Shader.TileMode.CLAMP));
            canvas.drawRect(new Rect(0, 132, size, 135), paint);
            // The shader is cleared so later fills and text are not painted with the gradient.
            paint.setShader(null);
        } else {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(color);
            canvas.drawRect(new Rect(0, 0, size, 135), paint);
        }
        if (itemWidget.getAvatar() != null && !itemWidget.getAvatar().isEmpty()) {
            // avatar is treated as a file path; a file that fails to decode gives null and no
            // avatar is drawn.
            Bitmap decodeFile = BitmapFactory.decodeFile(itemWidget.getAvatar());
            if (decodeFile != null) {
                // Crop the avatar to a circle.
                Bitmap createBitmap2 = Bitmap.createBitmap(decodeFile.getWidth(), decodeFile.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas2 = new Canvas(createBitmap2);
                Paint paint2 = new Paint();
                Rect rect = new Rect(0, 0, decodeFile.getWidth(), decodeFile.getHeight());
                paint2.setAntiAlias(true);
                canvas2.drawARGB(0, 0, 0, 0);
                paint2.setColor(-12434878);
                // The circle is centered with a radius of half the width, so for a non-square
                // image its size follows the width.
                canvas2.drawCircle(decodeFile.getWidth() / 2, decodeFile.getHeight() / 2, decodeFile.getWidth() / 2, paint2);
                // SRC_IN keeps avatar pixels only where the circle was drawn and leaves the rest
                // of the layer transparent.
                paint2.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
                canvas2.drawBitmap(decodeFile, rect, rect, paint2);
                createBitmap = createBitmap2;
            }
        }
        if (createBitmap != null) {
            // The cropped avatar is scaled into a 100x100 square at (40, 17), inside the 135 px
            // band.
            canvas.drawBitmap(createBitmap, null, new Rect(40, 17, 140, 117), null);
        }
    }

    /**
     * Draws a black rounded card at (x, y) of the given size with str centered in it, then a gloss
     * overlay on its lower half. Leaves the paint's color, size and alignment changed and clears
     * only the shader.
     */
    public static void drawCard(Context context, Canvas canvas, Paint paint, String str, int textSize, int color, String font, float x, float y, float width, float height) {
        RectF rectF = new RectF(x, y, x + width, y + height);
        // rectF2 is the lower half of the card, the only area the gloss covers.
        RectF rectF2 = new RectF(x, y + (height / 2.0f), x + width, y + height);
        paint.setColor(Color.parseColor("#000000"));
        canvas.drawRoundRect(rectF, 15.0f, 15.0f, paint);
        paint.setTextSize(textSize);
        // Text size is set first so ascent and descent match; the baseline then centers the text
        // box on the card's middle, and Color.alpha(color) keeps the color's own transparency.
        drawText(context, str, canvas, paint, x + (width / 2.0f), (y + (height / 2.0f)) - ((paint.ascent() + paint.descent()) / 2.0f), textSize, Color.alpha(color), color, font, Paint.Align.CENTER);
        // The gradient spans the whole card height but only the lower half is filled, so the
        // overlay starts from the gradient's midpoint; the shader is cleared afterwards so later
        // fills do not reuse it.
        paint.setShader(new LinearGradient(x, y, x, y + height, new int[]{Color.parseColor("#84ffffff"), Color.parseColor("#00ffffff")}, null, Shader.TileMode.MIRROR));
        canvas.drawRect(rectF2, paint);
        paint.setShader(null);
    }

    /**
     * Sets color, alignment, size, alpha and typeface on the shared paint, then draws with (x, y)
     * as the baseline point. Null or empty text returns before any paint change. setAlpha runs
     * after setColor, so alpha replaces the color's own alpha, and a null align or font keeps
     * whatever the paint already had.
     */
    public static void drawText(Context context, String text, Canvas canvas, Paint paint, float x, float y, int textSize, int alpha, int color, String font, Paint.Align align) {
        if (text == null || text.isEmpty()) {
            return;
        }
        paint.setColor(color);
        if (align != null) {
            paint.setTextAlign(align);
        }
        paint.setTextSize(textSize);
        paint.setAlpha(alpha);
        if (font != null) {
            // A new Typeface is created from fonts/ plus the font name on every call that passes a
            // font.
            paint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/".concat(String.valueOf(font))));
        }

        canvas.drawText(text, x, y, paint);
    }

    /**
     * Word wrap from x=55: words are added to the current line until its measured width passes
     * maxWidth minus 80, then the line is drawn and the next starts 50 px lower, beginning at
     * y=310. When the overflow happens on the last allowed line, that line is drawn with "..." and
     * the rest is dropped.
     */
    public static void drawWrappedText(Canvas canvas, Paint paint, int maxLineCount, int maxWidth, String text) {
        // Splits on runs of whitespace, so several spaces count as one; leading whitespace
        // produces an empty first token.
        String[] parts = text.split("\\s+");
        Rect rect = new Rect();
        StringBuilder sb = new StringBuilder();
        int line = 0;
        for (int index = 0; index < parts.length; index++) {
            StringBuilder candidate = new StringBuilder(sb);
            candidate.append(parts[index]);
            // The candidate is the current line, with its trailing space, plus the next word;
            // getTextBounds measures the inked width of that string.
            paint.getTextBounds(candidate.toString(), 0, candidate.length(), rect);
            if (rect.width() > maxWidth - 80) {
                if (line >= maxLineCount - 1) {
                    canvas.drawText(sb.toString() + "...", 55.0f, (50 * line) + 310, paint);
                    return;
                }
                canvas.drawText(sb.toString(), 55.0f, (50 * line) + 310, paint);
                line++;
                sb.delete(0, sb.length());
            }
            // The last word is drawn with the current line right away, because no later iteration
            // would flush it.
            if (index == parts.length - 1) {
                sb.append(parts[index]);
                canvas.drawText(sb.toString(), 55.0f, (50 * line) + 310, paint);
            }
            sb.append(parts[index]);
            sb.append(" ");
        }
    }

    /**
     * The identity test comes first, so the same instance, including two nulls, is equal without
     * calling equals.
     */
    public static boolean areEqualOrSame(final Object obj, final Object other) {

        return obj == other || (obj != null && obj.equals(other));
    }

    /**
     * Labels timestamp j, in milliseconds, relative to now in the device zone: another year gives
     * dd/MM/yyyy, the same day the today string, one day earlier the yesterday string, fewer than
     * seven days earlier the weekday name, and anything older dd/MM/yyyy again.
     */
    public static String formatDateLabel(Context context, long j) {
        Calendar calendar = Calendar.getInstance();
        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTimeInMillis(j);
        // The year is compared first, so 31 December seen on 1 January gets the full date rather
        // than yesterday, because day-of-year differences are only taken within one year.
        if (calendar2.get(Calendar.YEAR) != calendar.get(Calendar.YEAR)) {
            return padTwoDigits(calendar2.get(Calendar.DAY_OF_MONTH)) + "/" + padTwoDigits(calendar2.get(Calendar.MONTH) + 1) + "/" + calendar2.get(Calendar.YEAR);
        } else if (calendar2.get(Calendar.DAY_OF_YEAR) == calendar.get(Calendar.DAY_OF_YEAR)) {
            return context.getResources().getString(R.string.today);
        } else if (calendar.get(Calendar.DAY_OF_YEAR) - calendar2.get(Calendar.DAY_OF_YEAR) == 1) {
            return context.getResources().getString(R.string.yesterday);
        } else if (calendar.get(Calendar.DAY_OF_YEAR) - calendar2.get(Calendar.DAY_OF_YEAR) < 7) {
            int dayOfWeek = calendar2.get(Calendar.DAY_OF_WEEK);
            Resources resources = context.getResources();
            int stringId;
            switch (dayOfWeek) {
                case 2:
                    stringId = R.string.monday;
                    break;
                case 3:
                    stringId = R.string.tuesday;
                    break;
                case 4:
                    stringId = R.string.wednesday;
                    break;
                case 5:
                    stringId = R.string.thursday;
                    break;
                case 6:
                    stringId = R.string.friday;
                    break;
                case 7:
                    stringId = R.string.saturday;
                    break;
                default:
                    stringId = R.string.sunday;
                    break;
            }
            return resources.getString(stringId);
        } else {
            return padTwoDigits(calendar2.get(Calendar.DAY_OF_MONTH)) + "/" + padTwoDigits(calendar2.get(Calendar.MONTH) + 1) + "/" + calendar2.get(Calendar.YEAR);
        }
    }

    /**
     * Adds a leading zero below 10: 7 becomes "07", 12 stays "12".
     */
    public static String padTwoDigits(int i) {
        if (i < 10) {
            return "0" + i;
        }
        return "" + i;
    }

    /**
     * Same steps as renderLargeWidget on a 512x512 bitmap with 40 px text: titles over 20 chars
     * keep 18 plus "...", and content wraps to two lines within 432 px.
     */
    public static Bitmap renderSmallWidget(Context context, ItemWidget itemWidget) {
        Bitmap createBitmap = Bitmap.createBitmap(512, 512, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(createBitmap);
        canvas.drawColor(ColorUtils.getColor(context, R.color.widgetbg));
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        drawBackground(512, context, canvas, paint, itemWidget);
        paint.setColor(Color.parseColor("#e2e2e3"));
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(6.0f);
        paint.setPathEffect(new DashPathEffect(new float[]{2.0f, 13.0f}, 0.0f));
        Path path = new Path();
        path.moveTo(8.0f, 147.0f);
        path.lineTo(504.0f, 147.0f);
        canvas.drawPath(path, paint);
        paint.setPathEffect(null);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(40.0f);
        paint.setColor(Color.BLACK);
        String title = itemWidget.getTitle();
        if (title.length() > 20) {
            StringBuilder sb = new StringBuilder();
            String substring = title.substring(0, 18);
            sb.append(substring);
            sb.append("...");
            title = sb.toString();
        }
        canvas.drawText(title, 55.0f, 247.0f, paint);
        paint.setColor(Color.parseColor("#858589"));
        String content = itemWidget.getContent();
        if (content.length() > 20) {
            drawWrappedText(canvas, paint, 2, 512, content);
        } else {
            canvas.drawText(content, 55.0f, 307.0f, paint);
        }
        canvas.drawText(formatDateLabel(context, itemWidget.getTime()), 55.0f, 453.0f, paint);
        Bitmap createBitmap2 = Bitmap.createBitmap(createBitmap.getWidth(), createBitmap.getHeight(), Bitmap.Config.ARGB_4444);
        Canvas maskCanvas = CanvasFactory.createCanvas(createBitmap2, paint, 255);
        maskCanvas.drawRoundRect(0.0f, 0.0f, (float) createBitmap.getWidth(), (float) createBitmap.getHeight(), 60.0f, 60.0f, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        canvas.drawBitmap(createBitmap2, 0.0f, 0.0f, paint);
        paint.setXfermode(null);
        return createBitmap;
    }

    /**
     * Lists the running processes that share this app's uid as ProcessInfoItem entries holding
     * pid, importance, name and whether the name equals the app's main process name. A missing
     * ActivityManager or a null process list gives an empty list.
     */
    public static ArrayList getAppProcesses(Context context) {
        int i = context.getApplicationInfo().uid;
        String str = context.getApplicationInfo().processName;
        Object systemService = context.getSystemService("activity");
        // The instanceof check turns any result that is not an ActivityManager into null instead
        // of a ClassCastException.
        ActivityManager activityManager = systemService instanceof ActivityManager ? (ActivityManager) systemService : null;
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = null;
        if (activityManager != null) {
            runningAppProcesses = activityManager.getRunningAppProcesses();
        }
        ArrayList processes = CollectionsUtils.toArrayList((Iterable) (runningAppProcesses == null ? java.util.Collections.EMPTY_LIST : runningAppProcesses));
        ArrayList destination = new ArrayList();
        for (Object element : processes) {
            // Filters by uid, so processes of other apps are dropped before any mapping.
            if (((ActivityManager.RunningAppProcessInfo) element).uid == i) {
                destination.add(element);
            }
        }
        ArrayList destination2 = new ArrayList(CollectionUtils.sizeOrDefault(destination));
        for (Object element : destination) {
            ActivityManager.RunningAppProcessInfo runningAppProcessInfo = (ActivityManager.RunningAppProcessInfo) element;
            String str2 = runningAppProcessInfo.processName;
            // areEqual is null-safe, so a process with a null name is simply not marked as the
            // main one.
            destination2.add(new ProcessInfoItem(runningAppProcessInfo.pid, runningAppProcessInfo.importance, str2, areEqual(runningAppProcessInfo.processName, str)));
        }
        return destination2;
    }

    /**
     * Returns the result of a future that must already be done; a pending future gets
     * IllegalStateException instead of a blocking wait. ExecutionException and a cancellation from
     * get propagate to the caller.
     */
    public static Object getUninterruptibly(Future future) throws ExecutionException {
        if (!future.isDone()) {
            throw new IllegalStateException(ColorClockRenderer.lenientFormat("Future was expected to be done: %s", future));
        }
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    Object result = future.get();
                    return result;
                } catch (InterruptedException e) {
                    // get is retried after each InterruptedException; since the future is done the
                    // retry returns, and the flag recorded here restores the thread's interrupt
                    // status in finally so the caller still sees it.
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    public static void readTempPref(Context context, float f) {
        PreferenceManager.getPreferences(context).getBoolean("temp_value", true);
    }

    // Claims a reusable cancellable continuation from the given continuation, or creates a new one.
    public static final CancellableContinuation2 getOrCreateCancellableContinuation(Continuation continuation) {
        // A continuation that is not an Lo gets a fresh CancellableContinuation2 built with 1, and
        // nothing is claimed.
        if (!(continuation instanceof Lo)) {
            return new CancellableContinuation2(1, continuation);
        }
        Lo dispatched = (Lo) continuation;
        CancellableContinuation2 reusable;
        CancellableContinuation2 claimed;
        outer:
        while (true) {
            // Lock-free claim loop over the field reached through the Lo.G updater: a null value
            // is replaced by the CLAIMED marker and leaves nothing to reuse, while a
            // CancellableContinuation2 value is swapped for the marker and becomes the reuse
            // candidate.
            AtomicReferenceFieldUpdater updater = Lo.G;
            Object state = updater.get(dispatched);
            Decision claimedMarker = SuspendStateHolder.CLAIMED;
            reusable = null;
            if (state == null) {
                updater.set(dispatched, claimedMarker);
                claimed = null;
                break;
            }
            if (state instanceof CancellableContinuation2) {
                do {
                    // compareAndSet is retried while the field still holds the same continuation;
                    // once another thread changes it, the outer loop reads the new value again.
                    if (updater.compareAndSet(dispatched, state, claimedMarker)) {
                        claimed = (CancellableContinuation2) state;
                        break outer;
                    }
                } while (updater.get(dispatched) == state);
                continue;
            }
            // A value equal to the marker or a Throwable is neither claimed nor rejected, so the
            // loop reads again until it changes; any other value throws IllegalStateException.
            if (state != claimedMarker && !(state instanceof Throwable)) {
                throw new IllegalStateException(("Inconsistent state " + state).toString());
            }
        }
        if (claimed != null) {
            AtomicReferenceFieldUpdater stateUpdater = CancellableContinuation2.STATE_UPDATER;
            Object state = stateUpdater.get(claimed);
            // A claimed continuation whose state is a StateWithToken with a token set is detached
            // and not reused; otherwise its decision field is reset to the shown constant, its
            // state to ActiveState.INSTANCE, and it is returned.
            if (state instanceof StateWithToken && ((StateWithToken) state).token != null) {
                claimed.detach();
            } else {
                CancellableContinuation2.DECISION_UPDATER.set(claimed, 536870911);
                stateUpdater.set(claimed, ActiveState.INSTANCE);
                reusable = claimed;
            }
            if (reusable != null) {
                return reusable;
            }
        }
        // Reached when nothing was claimed or the claimed continuation was detached: a new
        // CancellableContinuation2 built with 2.
        return new CancellableContinuation2(2, continuation);
    }

    /**
     * Short day-name resource for a Calendar DAY_OF_WEEK value, mapped like the long names in
     * renderWidgetPreview: 2 to 7 are Monday to Saturday and any other value is Sunday.
     */
    public static String getDayNameCamel(Context context, int dayOfWeek) {
        Resources resources;
        int stringId;
        switch (dayOfWeek) {
            case 2:
                resources = context.getResources();
                stringId = R.string.mon_camel;
                break;
            case 3:
                resources = context.getResources();
                stringId = R.string.tue_camel;
                break;
            case 4:
                resources = context.getResources();
                stringId = R.string.wed_camel;
                break;
            case 5:
                resources = context.getResources();
                stringId = R.string.thu_camel;
                break;
            case 6:
                resources = context.getResources();
                stringId = R.string.fri_camel;
                break;
            case 7:
                resources = context.getResources();
                stringId = R.string.sat_camel;
                break;
            default:
                resources = context.getResources();
                stringId = R.string.sun_camel;
                break;
        }
        return resources.getString(stringId);
    }

    /**
     * Logs event_user_click_ads with the ad unit id under ad_unit_id; the revenue totals in
     * dd_ad_pref are not touched.
     */
    public static void logAdClick(Context context, String str) {
        Bundle bundle = new Bundle();
        bundle.putString("ad_unit_id", str);
        FirebaseAnalytics.getInstance(context).logEvent("event_user_click_ads", bundle);
    }

}
