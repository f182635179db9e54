/*
 * Draws battery widget bitmaps in three sizes: a large and a medium card built from an inflated
 * layout, and a compact 512×512 tile drawn straight on a canvas. Each request method registers one
 * shared receiver for the sticky battery broadcast and uses the returned intent as a snapshot. It
 * stores the widget and callback in static fields, then draws synchronously and hands the bitmap
 * to the callback. The large and medium paths draw a ring-and-percentage image first, then bind it
 * with the battery details into the layout and rasterize it with renderViewBitmap. bindBatteryInfo
 * and the gradient fallback read the static currentWidget, so it must be set before drawing
 * starts.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.BatteryManager;
import android.os.Build;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.obrora.colorwidgets.ioswidget.BatteryWidget.BatteryHelper;
import com.obrora.colorwidgets.ioswidget.Model.ItemWidget;
import com.obrora.colorwidgets.ioswidget.R;

public abstract class BatteryWidgetRenderer {
    public static long lastUpdateTime = 0;
    /**
     * Holds the last callback passed to a request method; each request overwrites it before
     * drawing.
     */
    public static BatteryHelper.GetBitmapInterface bitmapCallback;
    /**
     * Set by every request method before drawing, because bindBatteryInfo reads it for fonts and
     * label colours and renderViewBitmap passes it to the gradient fallback. A later request
     * replaces it for all later draws.
     */
    public static ItemWidget currentWidget;
    /**
     * One receiver instance is shared by all three request methods, so each call registers that
     * same object again.
     */
    public static final BatteryReceiver batteryReceiver = new BatteryReceiver(2);

    /**
     * Builds the large card for widget and passes it to callback before returning. No later
     * broadcast is awaited; the image reflects the battery state at call time.
     */
    public static void requestLargeBitmap(Context context, ItemWidget widget, BatteryHelper.GetBitmapInterface callback) {
        bitmapCallback = callback;
        currentWidget = widget;
        Intent intent = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // BATTERY_CHANGED is sticky, so the call returns the latest battery intent at once.
            // That snapshot drives this draw, and a null result falls back to not charging at 100
            // %. From API 33 the receiver is registered as exported.
            intent = context.registerReceiver(batteryReceiver, new IntentFilter(
                    "android.intent.action.BATTERY_CHANGED"), Context.RECEIVER_EXPORTED);
        } else {
            // Below API 33 the two-argument overload is used, which takes no export flag.
            intent = context.registerReceiver(batteryReceiver, new IntentFilter(
                    "android.intent.action.BATTERY_CHANGED"));
        }
        // The intent may be null if no sticky broadcast exists; drawLargeBattery then shows 100 %
        // and not charging.
        Bitmap bitmap = drawLargeBattery(context, widget, intent);
        callback.onGetBitmap(bitmap);
    }

    /**
     * Same flow as requestLargeBitmap, but the medium layout is inflated.
     */
    public static void requestMediumBitmap(Context context, ItemWidget widget, BatteryHelper.GetBitmapInterface callback) {
        bitmapCallback = callback;
        currentWidget = widget;
        Intent intent = null;
        // 33 is the TIRAMISU level, and the flag value 2 equals Context.RECEIVER_EXPORTED, so this
        // registration matches the large path.
        if (Build.VERSION.SDK_INT >= 33) {
            intent = context.registerReceiver(batteryReceiver, new IntentFilter(
                    "android.intent.action.BATTERY_CHANGED"), 2);
        } else {
            intent = context.registerReceiver(batteryReceiver, new IntentFilter(
                    "android.intent.action.BATTERY_CHANGED"));
        }
        Bitmap bitmap = drawMediumBattery(context, widget, intent);
        callback.onGetBitmap(bitmap);
    }

    /**
     * Same registration as the other request methods, but the compact tile comes straight from
     * canvas drawing with no layout or bindBatteryInfo step.
     */
    public static void requestCompactBitmap(Context context, ItemWidget widget, BatteryHelper.GetBitmapInterface callback) {
        bitmapCallback = callback;
        currentWidget = widget;
        Intent intent = null;
        if (Build.VERSION.SDK_INT >= 33) {
            intent = context.registerReceiver(batteryReceiver, new IntentFilter(
                    "android.intent.action.BATTERY_CHANGED"), 2);
        } else {
            intent = context.registerReceiver(batteryReceiver, new IntentFilter(
                    "android.intent.action.BATTERY_CHANGED"));
        }
        Bitmap bitmap = drawCompactBattery(context, widget, intent);
        callback.onGetBitmap(bitmap);
    }

    /**
     * Returns null for a null input, so a file that fails to decode makes callers fall back to the
     * phone asset. The output has the input's size and ARGB_8888 format.
     */
    public static Bitmap makeRoundAvatar(Context context, Bitmap bitmap) {
        if (bitmap == null) return null;
        Bitmap result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        // The canvas is filled with the widgetbg colour before the circle is drawn, so the SRC_IN
        // step below composites against both this fill and the circle.
        canvas.drawColor(context.getResources().getColor(R.color.widgetbg));
        final Paint paint = new Paint();
        final Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(0xff424242);
        // The circle is centred on the bitmap with radius half the width. A 300×200 input gets
        // radius 150, which runs past the top and bottom edges.
        canvas.drawCircle(bitmap.getWidth() / 2, bitmap.getHeight() / 2, bitmap.getWidth() / 2, paint);
        // SRC_IN keeps the bitmap's pixels only where the destination already has alpha, and
        // scales them by that alpha.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);
        return result;
    }

    /**
     * i is the background colour, i2 and i3 the output width and height. The view is laid out at
     * exactly that size, so callers pass its measured size to draw it at natural size.
     */
    public static Bitmap renderViewBitmap(Context context, View view, int i, Paint paint, int i2, int i3) {
        int UNSPECIFIED = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(UNSPECIFIED, UNSPECIFIED);
        // layout fixes the view's bounds to the output size no matter what the measure above
        // produced, so view.draw paints into a canvas that matches the bitmap.
        view.layout(0, 0, i2, i3);
        Bitmap createBitmap = Bitmap.createBitmap(i2, i3, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(createBitmap);
        canvas.drawRoundRect(0.0f, 0.0f, createBitmap.getWidth(), createBitmap.getHeight(), 60.0f, 60.0f, paint);
        canvas.drawColor(ColorUtils.getColor(context, R.color.widgetbg));
        // -1 is also opaque white as an ARGB int, so a white background colour takes the gradient
        // branch, which reads the static currentWidget.
        if (i != -1) {
            canvas.drawColor(i);
        } else {
            ColorClockRenderer.drawBackgroundGradient(i2, i3, canvas, paint, currentWidget);
        }
        // A 60-pixel-radius round-rect mask is built in a second bitmap. DST_IN then keeps the
        // background only inside the mask, which cuts off the corners.
        Bitmap createBitmap2 = Bitmap.createBitmap(createBitmap.getWidth(), createBitmap.getHeight(), Bitmap.Config.ARGB_4444);
        Canvas canvas2 = CanvasFactory.createCanvas(createBitmap2, paint, 255);
        canvas2.drawRoundRect(0.0f, 0.0f, createBitmap.getWidth(), createBitmap.getHeight(), 60.0f, 60.0f, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        canvas.drawBitmap(createBitmap2, 0.0f, 0.0f, paint);
        // The view is drawn after the mask, so its content is not clipped to the rounded corners.
        view.draw(canvas);
        return createBitmap;
    }

    /**
     * Draws a 512×512 image with an avatar inside a charge ring and a percentage below it. It then
     * binds that image and the battery details into the large layout and returns the rendered
     * layout.
     */
    public static Bitmap drawLargeBattery(Context context, ItemWidget itemWidget, Intent intent) {
        int i;
        int chargePercent;
        Bitmap b;
        if (intent != null) {
            // -1 is the default when the extra is missing. It matches neither charging status, so
            // the result is not charging.
            int extra = intent.getIntExtra("status", -1);
            // A full battery on the charger counts as charging and gets the flash icon.
            boolean isCharging = extra == BatteryManager.BATTERY_STATUS_CHARGING || extra == BatteryManager.BATTERY_STATUS_FULL;
            i = isCharging ? 1 : 0;
            // The level is scaled to a whole percentage by truncation, e.g. level 57 of scale 100
            // gives 57, and level 7 of scale 10 gives 70.
            chargePercent = (int) ((float) (intent.getIntExtra("level", -1) * 100) / intent.getIntExtra("scale", -1));
        } else {
            // With no intent, the image shows a full ring with no flash icon.
            i = 0;
            chargePercent = 100;
        }
        final int widgetSize = 512;
        Bitmap finalWidget = Bitmap.createBitmap(widgetSize, widgetSize, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(finalWidget);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // A user avatar path is decoded and cropped round. A failed decode yields null and falls
        // through to the phone asset.
        if (itemWidget.getAvatar() != null && !itemWidget.getAvatar().isEmpty()) {
            b = makeRoundAvatar(context, BitmapFactory.decodeFile(itemWidget.getAvatar()));
        } else {
            b = null;
        }
        Rect rect;
        // The phone asset fills 40–270 (230 px) and the avatar 42–268 (226 px). Both are centred
        // on (155, 155), the ring's centre.
        if (b == null) {
            b = ColorClockRenderer.loadAssetBitmap(context, "image/im_phone.png");
            rect = new Rect(40, 40, 270, 270);
        } else {
            rect = new Rect(42, 42, 268, 268);
        }
        canvas.drawBitmap(b, null, rect, null);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(25.0f);
        // Only exactly 100 draws a full green circle. Any other value draws a grey track and then
        // a coloured arc over it.
        if (chargePercent != 100) {
            paint.setColor(Color.parseColor("#a9aaae"));
            canvas.drawCircle(155, 155, 103, paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeJoin(Paint.Join.ROUND);
            paint.setStrokeCap(Paint.Cap.ROUND);
            // The arc colour depends on the band: below 20 is #ea4e3d, 20–39 #e4ab41, 40–77
            // #bbe441, and 78–99 #65c466.
            if (chargePercent >= 20) {
                if (chargePercent < 40) {
                    paint.setColor(Color.parseColor("#e4ab41"));
                } else if (chargePercent >= 78) {
                    paint.setColor(Color.parseColor("#65c466"));
                    Path path = new Path();
                    RectF rectF = new RectF(52, 52, 258, 258);
                    // At 3.6 degrees per percent, the sweep is truncated to a whole degree, e.g.
                    // 57 % gives 205.2 then 205 degrees.
                    float sweep = chargePercent * 36.0f;
                    int sweep2 = (int) (sweep / 10.0f);
                    path.arcTo(rectF, -90.0f, (float) sweep2, true);
                    canvas.drawPath(path, paint);
                    paint.setColor(Color.parseColor("#65c466"));  // green color
                } else {
                    paint.setColor(Color.parseColor("#bbe441"));
                }
            } else {
                paint.setColor(Color.parseColor("#ea4e3d"));
            }
            // The arc rect 52–258 has centre 155 and radius 103, the same as the grey circle, so
            // the arc lies on the track. It starts at 12 o'clock (-90°) and runs clockwise.
            Path path2 = new Path();
            RectF rectF2 = new RectF(52, 52, 258, 258);
            float sweep3 = chargePercent * 36.0f;
            int sweep4 = (int) (sweep3 / 10.0f);
            path2.arcTo(rectF2, -90.0f, (float) sweep4, true);
            canvas.drawPath(path2, paint);
        } else {
            paint.setColor(Color.parseColor("#65c466"));
            canvas.drawCircle(155, 155, 103, paint);
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(3.0f);
        // Text colour comes from the widget's tv_color1 entry, with #333333 as the default.
        paint.setColor(itemWidget.getColor(context.getString(R.string.tv_color1),
                Color.parseColor("#333333")));
        paint.setTextSize(140.0f);
        // The font name is resolved under the assets fonts/ folder. An empty or null name keeps
        // the default typeface.
        if (itemWidget.getFont() != null && !itemWidget.getFont().isEmpty()) {
            paint.setTypeface(Typeface.createFromAsset(context.getAssets(),
                    "fonts/" + itemWidget.getFont()));
        }
        // The baseline at y 442 with a size of 140 puts the percentage below the ring, starting at
        // the same x 40 as the avatar.
        canvas.drawText(StringUtil.concat(chargePercent, "%"), 40.0f, 442.0f, paint);
        paint.setColor(Color.BLACK);
        // When not charging, the image is only rounded in place, with a 60-pixel corner radius to
        // match the card.
        if (i == 0) {
            Bitmap createBitmap2 = Bitmap.createBitmap(finalWidget.getWidth(),
                    finalWidget.getHeight(), Bitmap.Config.ARGB_4444);
            Canvas canvas2 = CanvasFactory.createCanvas(createBitmap2, paint, 255);
            canvas2.drawRoundRect(0.0f, 0.0f, finalWidget.getWidth(),
                    finalWidget.getHeight(), 60.0f, 60.0f, paint);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
            canvas.drawBitmap(createBitmap2, 0.0f, 0.0f, paint);
            paint.setXfermode(null);
        } else {
            // The flash rect 135–175 × 35–75 is centred on x 155 and covers the ring's top at y
            // 52. DST_OUT first clears the mask's shape out of the ring, then the icon is drawn
            // into the gap. At 100 % the green icon variant is used.
            Bitmap flashBitmap;
            if (chargePercent < 100) {
                flashBitmap = ColorClockRenderer.loadAssetBitmap(context, "image/im_flash.png");
            } else {
                flashBitmap = ColorClockRenderer.loadAssetBitmap(context, "image/im_flash_green.png");
            }
            Bitmap flashMaskBitmap = ColorClockRenderer.loadAssetBitmap(context, "image/im_flash_clear.png");
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
            canvas.drawBitmap(flashMaskBitmap, null, new Rect(135, 35, 175, 75), paint);
            canvas.drawBitmap(flashBitmap, null, new Rect(135, 35, 175, 75), null);
            // The charging image is copied into a fresh bitmap and rounded there, and that copy
            // replaces finalWidget for binding.
            Bitmap createBitmap3 = Bitmap.createBitmap(widgetSize, widgetSize,
                    Bitmap.Config.ARGB_8888);
            Canvas canvas3 = new Canvas(createBitmap3);
            paint.setXfermode(null);
            canvas3.drawBitmap(finalWidget, 0.0f, 0.0f, null);
            Bitmap createBitmap4 = Bitmap.createBitmap(finalWidget.getWidth(), finalWidget.getHeight(), Bitmap.Config.ARGB_4444);
            Canvas canvas4 = CanvasFactory.createCanvas(createBitmap4, paint, 255);
            canvas4.drawRoundRect(0.0f, 0.0f, finalWidget.getWidth(), finalWidget.getHeight(), 60.0f, 60.0f, paint);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
            canvas3.drawBitmap(createBitmap4, 0.0f, 0.0f, paint);
            paint.setXfermode(null);
            finalWidget = createBitmap3;
        }

        // The background colour defaults to #F4F4F4. It is passed to both bindBatteryInfo, as a
        // text shadow colour, and renderViewBitmap, as the card fill.
        int nBgColor = itemWidget.getColor(context.getString(R.string.bg_color1),
                Color.parseColor("#F4F4F4"));
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_battery_large, null, false);
        // The measured width and height from this call become the output size. They are read
        // before renderViewBitmap runs its own UNSPECIFIED re-measure.
        inflate.measure(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        if (itemWidget.getBgImage() != null && !itemWidget.getBgImage().isEmpty()) {
            BitmapFactory.decodeFile(itemWidget.getBgImage());
        }
        // The ring image goes into the layout's battery ImageView, and the text rows are filled
        // from the same intent snapshot.
        bindBatteryInfo(inflate, finalWidget, intent, nBgColor);
        return renderViewBitmap(context, inflate, nBgColor, paint, inflate.getMeasuredWidth(), inflate.getMeasuredHeight());
    }

    /**
     * Builds the medium card. The ring image is drawn exactly as in drawLargeBattery, then bound
     * into the medium layout.
     */
    public static Bitmap drawMediumBattery(Context context, ItemWidget itemWidget, Intent intent) {
        int i;
        int chargePercent;
        Bitmap b;
        if (intent != null) {
            int extra = intent.getIntExtra("status", -1);
            boolean isCharging = extra == BatteryManager.BATTERY_STATUS_CHARGING || extra == BatteryManager.BATTERY_STATUS_FULL;
            i = isCharging ? 1 : 0;
            // Truncating scale, e.g. level 33 of scale 50 gives 66.
            chargePercent = (int) ((float) (intent.getIntExtra("level", -1) * 100) / intent.getIntExtra("scale", -1));
        } else {
            i = 0;
            chargePercent = 100;
        }
        final int widgetSize = 512;
        Bitmap finalWidget = Bitmap.createBitmap(widgetSize, widgetSize, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(finalWidget);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Read before drawing here, but used only at the end, for the text shadow and the card
        // background.
        int nBgColor = itemWidget.getColor(context.getString(R.string.bg_color1),
                Color.parseColor("#F4F4F4"));
        if (itemWidget.getAvatar() != null && !itemWidget.getAvatar().isEmpty()) {
            b = BitmapFactory.decodeFile(itemWidget.getAvatar());
            b = makeRoundAvatar(context, b);
        } else {
            b = null;
        }

        Rect rect;
        if (b == null) {
            b = ColorClockRenderer.loadAssetBitmap(context, "image/im_phone.png");
            rect = new Rect(40, 40, 270, 270);
        } else {
            rect = new Rect(42, 42, 268, 268);
        }
        canvas.drawBitmap(b, null, rect, null);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(25.0f);
        // Colour bands match the large card: red-range value #ea4e3d below 20, #e4ab41 for 20–39,
        // #bbe441 for 40–77, #65c466 for 78–99.
        if (chargePercent != 100) {
            paint.setColor(Color.parseColor("#a9aaae"));
            canvas.drawCircle(155, 155, 103, paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeJoin(Paint.Join.ROUND);
            paint.setStrokeCap(Paint.Cap.ROUND);
            if (chargePercent >= 20) {
                if (chargePercent < 40) {
                    paint.setColor(Color.parseColor("#e4ab41"));
                } else if (chargePercent >= 78) {
                    paint.setColor(Color.parseColor("#65c466"));
                    Path path = new Path();
                    RectF rectF = new RectF(52, 52, 258, 258);
                    float sweep = chargePercent * 36.0f;
                    int sweep2 = (int) (sweep / 10.0f);
                    path.arcTo(rectF, -90.0f, (float) sweep2, true);
                    canvas.drawPath(path, paint);
                    paint.setColor(Color.parseColor("#65c466"));  // green color
                } else {
                    paint.setColor(Color.parseColor("#bbe441"));
                }
            } else {
                paint.setColor(Color.parseColor("#ea4e3d"));
            }
            Path path2 = new Path();
            RectF rectF2 = new RectF(52, 52, 258, 258);
            float sweep3 = chargePercent * 36.0f;
            // E.g. 12 % gives 43.2, truncated to 43 degrees of arc from 12 o'clock.
            int sweep4 = (int) (sweep3 / 10.0f);
            path2.arcTo(rectF2, -90.0f, (float) sweep4, true);
            canvas.drawPath(path2, paint);
        } else {
            paint.setColor(Color.parseColor("#65c466"));
            canvas.drawCircle(155, 155, 103, paint);
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(3.0f);
        paint.setColor(itemWidget.getColor(context.getString(R.string.tv_color1),
                Color.parseColor("#333333")));
        paint.setTextSize(140.0f);
        if (itemWidget.getFont() != null && !itemWidget.getFont().isEmpty()) {
            paint.setTypeface(Typeface.createFromAsset(context.getAssets(),
                    "fonts/" + itemWidget.getFont()));
        }
        canvas.drawText(StringUtil.concat(chargePercent, "%"), 40.0f, 442.0f, paint);
        paint.setColor(Color.BLACK);
        // Rounding here matches the 60-pixel corners that renderViewBitmap applies to the whole
        // card.
        if (i == 0) {
            Bitmap createBitmap2 = Bitmap.createBitmap(finalWidget.getWidth(),
                    finalWidget.getHeight(), Bitmap.Config.ARGB_4444);
            Canvas canvas2 = CanvasFactory.createCanvas(createBitmap2, paint, 255);
            canvas2.drawRoundRect(0.0f, 0.0f, finalWidget.getWidth(),
                    finalWidget.getHeight(), 60.0f, 60.0f, paint);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
            canvas.drawBitmap(createBitmap2, 0.0f, 0.0f, paint);
            paint.setXfermode(null);
        } else {
            Bitmap flashBitmap;
            if (chargePercent < 100) {
                flashBitmap = ColorClockRenderer.loadAssetBitmap(context, "image/im_flash.png");
            } else {
                flashBitmap = ColorClockRenderer.loadAssetBitmap(context, "image/im_flash_green.png");
            }
            Bitmap flashMaskBitmap = ColorClockRenderer.loadAssetBitmap(context, "image/im_flash_clear.png");
            // DST_OUT erases the ring under the mask so the flash icon drawn next does not sit on
            // top of the ring stroke.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
            canvas.drawBitmap(flashMaskBitmap, null, new Rect(135, 35, 175, 75), paint);
            canvas.drawBitmap(flashBitmap, null, new Rect(135, 35, 175, 75), null);
            Bitmap createBitmap3 = Bitmap.createBitmap(widgetSize, widgetSize,
                    Bitmap.Config.ARGB_8888);
            Canvas canvas3 = new Canvas(createBitmap3);
            paint.setXfermode(null);
            canvas3.drawBitmap(finalWidget, 0.0f, 0.0f, null);
            Bitmap createBitmap4 = Bitmap.createBitmap(finalWidget.getWidth(), finalWidget.getHeight(), Bitmap.Config.ARGB_4444);
            Canvas canvas4 = CanvasFactory.createCanvas(createBitmap4, paint, 255);
            canvas4.drawRoundRect(0.0f, 0.0f, finalWidget.getWidth(), finalWidget.getHeight(), 60.0f, 60.0f, paint);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
            canvas3.drawBitmap(createBitmap4, 0.0f, 0.0f, paint);
            paint.setXfermode(null);
            finalWidget = createBitmap3;
        }

        if (itemWidget.getBgImage() != null && !itemWidget.getBgImage().isEmpty()) {
            BitmapFactory.decodeFile(itemWidget.getBgImage());
        }
        // The medium layout may lack the voltage and current views; bindBatteryInfo checks
        // charging_voltage for null before using them.
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_battery_medium, null, false);
        inflate.measure(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        bindBatteryInfo(inflate, finalWidget, intent, nBgColor);
        return renderViewBitmap(context, inflate, nBgColor, paint, inflate.getMeasuredWidth(), inflate.getMeasuredHeight());
    }

    /**
     * Draws the compact 512×512 tile directly and returns it without a layout. The background is
     * painted into the image itself, before the ring when not charging, or under a copy when
     * charging.
     */
    public static Bitmap drawCompactBattery(Context context, ItemWidget widget, Intent intent) {
        int isCharging;
        int chargeLevel;
        if (intent != null) {
            int status = intent.getIntExtra("status", -1);
            isCharging = (status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL) ? 1 : 0;
            // Same truncating percentage as the other sizes, e.g. level 99 of scale 100 gives 99
            // and shows a partial ring.
            chargeLevel = (int) (((float) (intent.getIntExtra("level", -1) * 100)) / ((float) intent.getIntExtra("scale", -1)));
        } else {
            isCharging = 0;
            chargeLevel = 100;
        }
        final int widgetSize = 512;
        Bitmap finalWidget = Bitmap.createBitmap(widgetSize, widgetSize, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(finalWidget);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The default here is #FAFAFA, lighter than the #F4F4F4 used by the larger cards.
        int color1 = widget.getColor(context.getString(R.string.bg_color1),
                Color.parseColor("#FAFAFA"));
        // Only the not-charging path paints the background first. The charging path paints it
        // later under a copy, so the flash cut-out shows background rather than transparency.
        if (isCharging == 0) {
            Bitmap bgBitmap = null;
            if (widget.getBgImage() != null && !widget.getBgImage().isEmpty()) {
                bgBitmap = BitmapFactory.decodeFile(widget.getBgImage());
            }
            // A decoded background image is stretched to the full 512×512. If decoding fails, the
            // colour or gradient is used instead.
            if (bgBitmap != null) {
                canvas.drawBitmap(bgBitmap, null, new Rect(0, 0, widgetSize, widgetSize), null);
            }
            else if (color1 != -1) {
                canvas.drawColor(color1);
            }
            else {
                // Reached when color1 is -1, which as an ARGB int is opaque white.
                ColorClockRenderer.drawBackgroundGradient(widgetSize, widgetSize, canvas, paint, widget);
            }
        }
        Bitmap avatarBitmap;
        if (widget.getAvatar() != null && !widget.getAvatar().isEmpty()) {
            avatarBitmap = makeRoundAvatar(context, BitmapFactory.decodeFile(widget.getAvatar()));
        } else {
            avatarBitmap = null;
        }
        Rect rect;
        if (avatarBitmap == null) {
            avatarBitmap = ColorClockRenderer.loadAssetBitmap(context, "image/im_phone.png");
            rect = new Rect(40, 40, 270, 270);
        } else {
            rect = new Rect(42, 42, 268, 268);
        }
        canvas.drawBitmap(avatarBitmap, null, rect, null);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(25.0f);
        if (chargeLevel != 100) {
            paint.setColor(Color.parseColor("#a9aaae"));
            canvas.drawCircle(155, 155, 103, paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeJoin(Paint.Join.ROUND);
            paint.setStrokeCap(Paint.Cap.ROUND);
            // The combined condition holds only at 78 and above, where an arc is drawn first.
            if (chargeLevel >= 20 && chargeLevel >= 40 && chargeLevel >= 78) {
                paint.setColor(Color.parseColor("#65c466"));
                Path path = new Path();
                RectF rectF = new RectF(52, 52, 258, 258);
                float f10 = (float) chargeLevel;
                path.arcTo(rectF, -90.0f, (float) ((int) ((f10 * 36.0f) / 10.0f)), true);
                canvas.drawPath(path, paint);
            }
            // Here every level below 100 ends with a #65c466 arc, unlike the larger cards' colour
            // bands.
            paint.setColor(Color.parseColor("#65c466"));
            Path path2 = new Path();
            RectF rectF2 = new RectF(52, 52, 258, 258);
            float f11 = (float) chargeLevel;
            path2.arcTo(rectF2, -90.0f, (float) ((int) ((f11 * 36.0f) / 10.0f)), true);
            canvas.drawPath(path2, paint);
        } else {
            paint.setColor(Color.parseColor("#65c466"));
            canvas.drawCircle(155, 155, 103, paint);
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(3.0f);
        paint.setColor(widget.getColor(context.getString(R.string.tv_color1),
                Color.parseColor("#333333")));
        paint.setTextSize(140.0f);
        if (widget.getFont() != null && !widget.getFont().isEmpty()) {
            paint.setTypeface(Typeface.createFromAsset(context.getAssets(),
                    "fonts/" + widget.getFont()));
        }
        canvas.drawText(StringUtil.concat(chargeLevel, "%"), 40.0f, 442.0f, paint);
        paint.setColor(Color.BLACK);
        // Not charging returns early with the in-place rounded tile, so the code below runs only
        // while charging.
        if (isCharging == 0) {
            Bitmap createBitmap2 = Bitmap.createBitmap(finalWidget.getWidth(),
                    finalWidget.getHeight(), Bitmap.Config.ARGB_4444);
            Canvas canvas2 = CanvasFactory.createCanvas(createBitmap2, paint, 255);
            canvas2.drawRoundRect(0.0f, 0.0f, finalWidget.getWidth(),
                    finalWidget.getHeight(), 60.0f, 60.0f, paint);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
            canvas.drawBitmap(createBitmap2, 0.0f, 0.0f, paint);
            paint.setXfermode(null);
            return finalWidget;
        }
        Bitmap flashBitmap;
        if (chargeLevel < 100) {
            flashBitmap = ColorClockRenderer.loadAssetBitmap(context, "image/im_flash.png");
        } else {
            flashBitmap = ColorClockRenderer.loadAssetBitmap(context, "image/im_flash_green.png");
        }
        Bitmap flashMaskBitmap = ColorClockRenderer.loadAssetBitmap(context, "image/im_flash_clear.png");
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        // The cleared shape exposes whatever is drawn beneath finalWidget in the copy below.
        canvas.drawBitmap(flashMaskBitmap, null, new Rect(135, 35, 175, 75), paint);
        canvas.drawBitmap(flashBitmap, null, new Rect(135, 35, 175, 75), null);
        Bitmap createBitmap3 = Bitmap.createBitmap(widgetSize, widgetSize,
                Bitmap.Config.ARGB_8888);
        Canvas canvas3 = new Canvas(createBitmap3);
        paint.setXfermode(null);
        // The background image is decoded a second time here, because the earlier decode happened
        // only on the not-charging path.
        Bitmap bgBitmap2 = null;
        if (widget.getBgImage() != null && !widget.getBgImage().isEmpty()) {
            bgBitmap2 = BitmapFactory.decodeFile(widget.getBgImage());
        }
        if (bgBitmap2 != null) {
            canvas3.drawBitmap(bgBitmap2, null, new Rect(0, 0, widgetSize, widgetSize), null);
        }
        else if (color1 != -1) {
            canvas3.drawColor(color1);
        }
        else {
            ColorClockRenderer.drawBackgroundGradient(widgetSize, widgetSize, canvas3, paint, widget);
        }
        // finalWidget is drawn over the background, which shows through the flash cut-out and
        // anywhere the image is transparent.
        canvas3.drawBitmap(finalWidget, 0.0f, 0.0f, null);
        Bitmap createBitmap4 = Bitmap.createBitmap(finalWidget.getWidth(), finalWidget.getHeight(), Bitmap.Config.ARGB_4444);
        Canvas canvas4 = CanvasFactory.createCanvas(createBitmap4, paint, 255);
        canvas4.drawRoundRect(0.0f, 0.0f, finalWidget.getWidth(), finalWidget.getHeight(), 60.0f, 60.0f, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        canvas3.drawBitmap(createBitmap4, 0.0f, 0.0f, paint);
        paint.setXfermode(null);
        // The rounded copy is returned, not finalWidget.
        return createBitmap3;
    }

    /**
     * Fills the layout's rows from the battery intent: status, health and temperature always, and
     * voltage and current when the layout has them. With a null intent nothing is touched, not
     * even the image, so the layout keeps its inflated defaults.
     */
    public static void bindBatteryInfo(View view, Bitmap bitmap, Intent intent, int bgColor) {
        int color;
        int temp;
        if (intent != null) {
            TextView tvChargingStatusLabel = view.findViewById(R.id.charging_status_label);
            TextView tvBatteryHealthLabel = view.findViewById(R.id.battery_health_label);
            TextView tvBatteryTempLabel = view.findViewById(R.id.battery_temp_label);
            TextView tvChargingVoltageLabel = view.findViewById(R.id.charging_voltage_label);
            TextView tvBatteryCurrentLabel = view.findViewById(R.id.battery_current_label);
            TextView tvChargingStatus = view.findViewById(R.id.charging_status);
            TextView tvBatteryHealth = view.findViewById(R.id.battery_health);
            TextView tvBatteryTemp = view.findViewById(R.id.battery_temp);
            TextView tvChargingVoltage = view.findViewById(R.id.charging_voltage);
            TextView tvBatteryCurrent = view.findViewById(R.id.battery_current);
            ImageView ivBatteryImage = view.findViewById(R.id.battery_image);
            // The ring image drawn by the caller is shown here, so the layout and the image come
            // from the same snapshot.
            ivBatteryImage.setImageBitmap(bitmap);
            // A missing status reads as 0, which matches no case and shows unknown in black.
            int status = intent.getIntExtra("status", 0);
            Pair<Integer, Integer> statusData;
            // FULL gets its own label and colour here, while the draw methods count it as charging
            // for the flash icon.
            switch (status) {
                case BatteryManager.BATTERY_STATUS_CHARGING:
                    statusData = new Pair<>(R.string.charging, R.color.battery_good);
                    break;
                case BatteryManager.BATTERY_STATUS_DISCHARGING:
                    statusData = new Pair<>(R.string.discharging, R.color.battery_medium);
                    break;
                case BatteryManager.BATTERY_STATUS_NOT_CHARGING:
                    statusData = new Pair<>(R.string.not_charging, R.color.battery_bad);
                    break;
                case BatteryManager.BATTERY_STATUS_FULL:
                    statusData = new Pair<>(R.string.full, R.color.battery_full);
                    break;
                default:
                    statusData = new Pair<>(R.string.unknown, R.color.black);
                    break;
            }
            tvChargingStatus.setText(statusData.first);
            tvChargingStatus.setTextColor(view.getResources().getColor(statusData.second));

            // Only GOOD uses the good colour. Each listed failure uses the bad colour, and other
            // values, including COLD or a missing extra, fall to unknown.
            int health = intent.getIntExtra("health", 0);
            Pair<Integer, Integer> healthData;
            switch (health) {
                case BatteryManager.BATTERY_HEALTH_GOOD:
                    healthData = new Pair<>(R.string.good_condition, R.color.battery_good);
                    break;
                case BatteryManager.BATTERY_HEALTH_OVERHEAT:
                    healthData = new Pair<>(R.string.over_heat, R.color.battery_bad);
                    break;
                case BatteryManager.BATTERY_HEALTH_DEAD:
                    healthData = new Pair<>(R.string.dead, R.color.battery_bad);
                    break;
                case BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE:
                    healthData = new Pair<>(R.string.over_voltage, R.color.battery_bad);
                    break;
                case BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE:
                    healthData = new Pair<>(R.string.failure, R.color.battery_bad);
                    break;
                default:
                    healthData = new Pair<>(R.string.unknown, R.color.black);
                    break;
            }
            tvBatteryHealth.setText(healthData.first);
            tvBatteryHealth.setTextColor(view.getResources().getColor(healthData.second));
            // The background colour serves as a 2-pixel shadow offset by 1,1, keeping the coloured
            // value distinct from the card.
            tvBatteryHealth.setShadowLayer(2.0f, 1.0f, 1.0f, bgColor);

            // The temperature extra is in tenths of a degree Celsius, and integer division
            // truncates, e.g. 369 becomes 36 and counts as good.
            temp = intent.getIntExtra("temperature", 0) / 10;
            // At 36 or below it is good, from 37 to 41 medium, and above 41 bad. E.g. 415 becomes
            // 41, which is medium.
            color = temp <= 36 ? R.color.battery_good : temp <= 41 ? R.color.battery_medium : R.color.battery_bad;
            tvBatteryTemp.setText(String.valueOf(temp));
            tvBatteryTemp.setTextColor(view.getResources().getColor(color));
            tvBatteryTemp.setShadowLayer(2.0f, 1.0f, 1.0f, bgColor);

            // Only layouts that have the voltage view also fill the current row. The current view
            // and both labels are assumed present whenever this one is.
            if (tvChargingVoltage != null) {
                tvChargingVoltage.setText(
                        view.getContext().getString(
                                R.string.milli_volt,
                                intent.getIntExtra("voltage", 0)
                        )
                );
                tvChargingVoltage.setShadowLayer(2.0f, 1.0f, 1.0f, bgColor);

                // current reported in microamperes, shown in milliamperes
                long currentMilliAmps = ((BatteryManager) view.getContext().getSystemService(Context.BATTERY_SERVICE)).getLongProperty(
                        BatteryManager.BATTERY_PROPERTY_CURRENT_NOW
                ) / 1000L;
                tvBatteryCurrent.setText(view.getContext().getString(R.string.milli_ampere, currentMilliAmps));
                tvBatteryCurrent.setShadowLayer(2.0f, 1.0f, 1.0f, bgColor);
            }

            // Fonts apply only when currentWidget has one, so this method depends on a request
            // method having set currentWidget first.
            if (currentWidget != null && currentWidget.getFont() != null && !currentWidget.getFont().isEmpty()) {
                Typeface fontLabel = Typeface.createFromAsset(view.getContext().getAssets(),
                        "fonts/" + currentWidget.getFont());
                tvChargingStatusLabel.setTypeface(fontLabel);
                tvBatteryHealthLabel.setTypeface(fontLabel);
                tvBatteryTempLabel.setTypeface(fontLabel);
                if (tvChargingVoltage != null) {
                    tvChargingVoltageLabel.setTypeface(fontLabel);
                    tvBatteryCurrentLabel.setTypeface(fontLabel);
                }
                tvChargingStatus.setTypeface(fontLabel);
                tvBatteryHealth.setTypeface(fontLabel);
                tvBatteryTemp.setTypeface(fontLabel);
                if (tvChargingVoltage != null) {
                    tvChargingVoltage.setTypeface(fontLabel);
                    tvBatteryCurrent.setTypeface(fontLabel);
                }
            }

            // Labels use the widget's tv_color1, like the percentage text, and fall back to
            // #333333 when no widget is set. The value rows keep their status-based colours.
            color = currentWidget != null ? currentWidget.getColor(view.getContext().getString(R.string.tv_color1),
                    Color.parseColor("#333333")) : Color.parseColor("#333333");
            tvChargingStatusLabel.setTextColor(color);
            tvBatteryHealthLabel.setTextColor(color);
            tvBatteryTempLabel.setTextColor(color);
            if (tvChargingVoltage != null) {
                tvChargingVoltageLabel.setTextColor(color);
                tvBatteryCurrentLabel.setTextColor(color);
            }
        }
    }
}
