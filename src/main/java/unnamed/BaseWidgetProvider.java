/*
 * Builds the tappable widget view and the preview bitmap for each widget kind, and keeps the
 * stored widget list and the refresh schedule in step with launcher callbacks. createRemoteViews
 * wires a tap on the widget image to a two-activity stack that opens the editor matching the
 * item's type. renderWidgetBitmap picks a renderer by type and size, leaves its result in the
 * shared static currentBitmap, then shrinks it when it exceeds a screen-based pixel budget.
 * updateWidgetAsync hands work to a background thread along with a handler bound to the caller's
 * thread. On delete the removed ids leave the saved list; on update a minute alarm, an immediate
 * job and one unique periodic job are scheduled.
 */
package unnamed;

import com.google.gson.Gson;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.location.Address;
import android.location.Geocoder;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.Display;
import android.view.WindowManager;
import android.widget.RemoteViews;
import android.widget.Toast;

import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.Logger;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.obrora.colorwidgets.ioswidget.Activity.MainActivity;
import com.obrora.colorwidgets.ioswidget.AppPreference.PreferenceManager;
import com.obrora.colorwidgets.ioswidget.AnalogClockWidget.AnalogClockAddWidgetActivity;
import com.obrora.colorwidgets.ioswidget.BatteryWidget.BatteryAddWidgetActivity;
import com.obrora.colorwidgets.ioswidget.CalendarWidget.CalendarAddWidgetActivity;
import com.obrora.colorwidgets.ioswidget.ColorClockWidget.ColorClockAddWidgetActivity;
import com.obrora.colorwidgets.ioswidget.ContactWidget.WidgetShowContactActivity;
import com.obrora.colorwidgets.ioswidget.CountDownWidget.CountDownAddWidgetActivity;
import com.obrora.colorwidgets.ioswidget.DayCounterWidget.DayCounterAddWidgetActivity;
import com.obrora.colorwidgets.ioswidget.ImageWidget.Activity.ImageAddWidgetActivity;
import com.obrora.colorwidgets.ioswidget.Model.ItemTimeShow;
import com.obrora.colorwidgets.ioswidget.Model.ItemWidget;
import com.obrora.colorwidgets.ioswidget.NoteWidget.NoteAddWidgetActivity;
import com.obrora.colorwidgets.ioswidget.ProviderWidget.BaseProvider;
import com.obrora.colorwidgets.ioswidget.QuotesWidget.QuotesAddWidgetActivity;
import com.obrora.colorwidgets.ioswidget.R;
import com.obrora.colorwidgets.ioswidget.WidgetBrodCast.MyTimerBroadcast;
import com.obrora.colorwidgets.ioswidget.WorldClockWidget.WorldClockAddWidgetActivity;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public abstract class BaseWidgetProvider extends AppWidgetProvider {
    /**
     * Shared by every render call: renderWidgetBitmap resets it to the placeholder, lets a type
     * branch overwrite it and then reads it back, so two renders must not run at the same time.
     */
    public static Bitmap currentBitmap;

    /**
     * The item travels to the editor as Gson JSON under data_item_widget, together with three
     * boolean extras; only the view with id im_photo is made tappable.
     */
    public static RemoteViews createRemoteViews(Context context, ItemWidget itemWidget) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.addwidget_layout);
        Intent configIntent = new Intent();
        configIntent.putExtra("data_item_widget", new Gson().toJson(itemWidget));
        configIntent.putExtra("data_flag_change", true);
        configIntent.putExtra("widget", true);
        configIntent.putExtra("show_relaunch", false);
        // Types 7 and 8, and any value not listed, leave the intent with no target class set.
        switch (itemWidget.getType()) {
            case 1:
                configIntent.setClass(context, WorldClockAddWidgetActivity.class);
                break;
            case 2:
                configIntent.setClass(context, BatteryAddWidgetActivity.class);
                break;
            case 3:
                configIntent.setClass(context, CalendarAddWidgetActivity.class);
                break;
            case 4:
                configIntent.setClass(context, ImageAddWidgetActivity.class);
                break;
            case 5:
                configIntent.setClass(context, NoteAddWidgetActivity.class);
                break;
            case 6:
                configIntent.setClass(context, QuotesAddWidgetActivity.class);
                break;
            case 9:
                configIntent.setClass(context, ColorClockAddWidgetActivity.class);
                break;
            case 10:
                configIntent.setClass(context, CountDownAddWidgetActivity.class);
                break;
            case 11:
                configIntent.setClass(context, DayCounterAddWidgetActivity.class);
                break;
            case 12:
                configIntent.setClass(context, AnalogClockAddWidgetActivity.class);
                break;
            case 13:
                configIntent.setClass(context, WidgetShowContactActivity.class);
                break;
        }
        // NEW_TASK is needed because the activities are launched from a widget, outside any
        // existing activity task.
        configIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Intent mainActivity = new Intent(context, MainActivity.class);
        mainActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // getActivities places MainActivity beneath the editor, so leaving the editor returns to
        // the main screen; using the widget id as request code keeps one PendingIntent per widget,
        // and FLAG_UPDATE_CURRENT replaces its extras with the latest JSON.
        PendingIntent pendingIntent = PendingIntent.getActivities(context, itemWidget.getIdWidget(), new Intent[]{mainActivity, configIntent}, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        views.setOnClickPendingIntent(R.id.im_photo, pendingIntent);
        return views;
    }

    /**
     * Returns the rendered preview, the placeholder when no branch replaced it, or null when the
     * chosen renderer returned null.
     */
    public static Bitmap renderWidgetBitmap(Context context, ItemWidget itemWidget) {
        // The placeholder remains the result for unlisted types and for empty clock or photo
        // lists; battery widgets also keep it unless their callbacks set currentBitmap before the
        // switch ends.
        currentBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.im_photo);
        // Only render when running under the original package
        if (context.getPackageName().equals("com.obrora.colorwidgets.ioswidget")) {
            switch (itemWidget.getType()) {
                case 1:
                    if (!itemWidget.getArrClock().isEmpty()) {
                        // Size 1 draws only the first clock; size 2 draws a grid of all the item's
                        // times and any other size draws labels.
                        if (itemWidget.getSize() == 1) {
                            currentBitmap = ClockBitmapRenderer.renderSingleClock(context,
                                    itemWidget.getArrClock().get(0).alpha3,
                                    itemWidget.getArrClock().get(0).name);
                        } else {
                            int size = itemWidget.getSize();
                            ItemTimeShow[] arrTime = itemWidget.timeWidgets();
                            currentBitmap = (size == 2)
                                    ? ClockBitmapRenderer.renderClockGrid(context, arrTime)
                                    : ClockBitmapRenderer.renderClockLabels(context, arrTime);
                        }
                    }
                    break;
                case 2:
                    // Battery rendering is requested through callback objects rather than
                    // returned, so no assignment to currentBitmap happens in this branch.
                    if (itemWidget.getSize() != 1) {
                        if (itemWidget.getSize() == 2) {
                            BatteryWidgetRenderer.requestMediumBitmap(context, itemWidget, new TwoSizeRenderCallback(29));
                        } else {
                            BatteryWidgetRenderer.requestLargeBitmap(context, itemWidget, new FallbackRenderCallback(0, 0));
                        }
                    } else {
                        BatteryWidgetRenderer.requestCompactBitmap(context, itemWidget, new OneSizeRenderCallback(29));
                    }
                    break;
                case 3:
                    // Size 1 selects the small layout, 2 the wide one and any other value the
                    // large one; types 5, 6 and 13 follow the same mapping.
                    currentBitmap = (itemWidget.getSize() == 1)
                            ? WidgetUtils2.renderSmallWidget(context, null, itemWidget)
                            : (itemWidget.getSize() == 2)
                            ? WidgetUtils2.renderWideWidget(context, null, itemWidget)
                            : WidgetUtils2.renderLargeWidget(context, null, itemWidget);
                    break;
                case 4:
                    if (!itemWidget.getArrPhoto().isEmpty()) {
                        // getCount picks which stored photo is shown and must be a valid index
                        // into getArrPhoto, or get throws.
                        String uriOrPath = itemWidget.getArrPhoto().get(itemWidget.getCount());
                        int size = itemWidget.getSize();
                        // Canvas sizes per size: 512x512, 800x377, else 800x800; this base later
                        // serves as the rounded-corner mask.
                        Bitmap baseBitmap = (size == 1) ? Bitmap.createBitmap(512, 512, Bitmap.Config.ARGB_4444) :
                                (size == 2) ? Bitmap.createBitmap(800, 377, Bitmap.Config.ARGB_4444) :
                                        Bitmap.createBitmap(800, 800, Bitmap.Config.ARGB_4444);
                        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                        Canvas canvas = CanvasFactory.createCanvas(baseBitmap, paint, 255);
                        // Corner radius 60 on the base; its opaque area defines which photo pixels
                        // survive.
                        canvas.drawRoundRect(0, 0, baseBitmap.getWidth(), baseBitmap.getHeight(), 60, 60, paint);
                        // Paths containing "Cropped Photo" are decoded as files; anything else, or
                        // a failed file decode, is tried as a content URI, and the placeholder
                        // drawable is the last fallback.
                        Bitmap loadedPhoto = uriOrPath.contains("Cropped Photo") ? BitmapFactory.decodeFile(uriOrPath) : null;
                        if (loadedPhoto == null) {
                            try {
                                loadedPhoto = MediaStore.Images.Media.getBitmap(context.getContentResolver(), Uri.parse(uriOrPath));
                            } catch (Exception ignored) {
                            }
                        }
                        if (loadedPhoto == null) {
                            loadedPhoto = BitmapFactory.decodeResource(context.getResources(), R.drawable.im_photo);
                        } else {
                            // Orientation is read only for a loaded photo; any failure to open or
                            // parse the stream leaves the photo unrotated.
                            try {
                                InputStream inputStream = context.getContentResolver().openInputStream(Uri.parse(uriOrPath));
                                ExifInterface exif = new ExifInterface(inputStream);
                                switch (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                                    case ExifInterface.ORIENTATION_NORMAL:
                                    default:
                                        break;
                                    case ExifInterface.ORIENTATION_ROTATE_90:
                                        loadedPhoto = WidgetUtils2.rotateBitmap(loadedPhoto, 90.0f);
                                        break;
                                    case ExifInterface.ORIENTATION_ROTATE_180:
                                        loadedPhoto = WidgetUtils2.rotateBitmap(loadedPhoto, 180.0f);
                                        break;
                                    case ExifInterface.ORIENTATION_ROTATE_270:
                                        loadedPhoto = WidgetUtils2.rotateBitmap(loadedPhoto, 270.0f);
                                        break;
                                    case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
                                        loadedPhoto = WidgetUtils2.flipBitmap(loadedPhoto, false, true);
                                        break;
                                    case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                                        loadedPhoto = WidgetUtils2.flipBitmap(loadedPhoto, true, false);
                                        break;
                                }
                            } catch (Exception e) {
                            }
                        }
                        // Center-crop: the photo is scaled so it covers the base, then the
                        // overhang is split on both sides. Example with size 2 (800x377, ratio
                        // 2.12) and a 4000x3000 photo (ratio 1.33): it scales to 800x600 and
                        // offsetY = (600-377)/2-1 = 110, so rows 110 to 487 are copied.
                        float targetRatio = (float) baseBitmap.getWidth() / baseBitmap.getHeight();
                        float photoRatio = (float) loadedPhoto.getWidth() / loadedPhoto.getHeight();
                        Bitmap scaledPhoto;
                        int offsetX = 0, offsetY = 0;
                        if (targetRatio > photoRatio) {
                            scaledPhoto = Bitmap.createScaledBitmap(loadedPhoto, baseBitmap.getWidth(), (int) (baseBitmap.getWidth() / photoRatio), false);
                            offsetY = (scaledPhoto.getHeight() - baseBitmap.getHeight()) / 2 - 1;
                        } else {
                            scaledPhoto = Bitmap.createScaledBitmap(loadedPhoto, (int) (baseBitmap.getHeight() * photoRatio), baseBitmap.getHeight(), false);
                            offsetX = (scaledPhoto.getWidth() - baseBitmap.getWidth()) / 2 - 1;
                        }
                        // ARGB_8888 keeps the alpha channel the mask produces; the photo is copied
                        // first, then the base is drawn over it.
                        Bitmap finalBitmap = Bitmap.createBitmap(baseBitmap.getWidth(), baseBitmap.getHeight(), Bitmap.Config.ARGB_8888);
                        Canvas finalCanvas = new Canvas(finalBitmap);
                        // DST_IN keeps destination pixels only where the source is opaque, so
                        // drawing the base clips the photo to its rounded rectangle.
                        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
                        finalCanvas.drawBitmap(scaledPhoto, new Rect(offsetX, offsetY, baseBitmap.getWidth() + offsetX, baseBitmap.getHeight() + offsetY), new Rect(0, 0, baseBitmap.getWidth(), baseBitmap.getHeight()), null);
                        finalCanvas.drawBitmap(baseBitmap, 0, 0, paint);
                        paint.setXfermode(null);

                        SharedPreferences prefs = PreferenceManager.getPreferences(context);
                        // The date and location overlay is drawn only when key_show_date_loc is
                        // true; otherwise the masked photo is returned as is.
                        if (prefs.getBoolean("key_show_date_loc", false)) {
                            Geocoder geocoder = new Geocoder(context, Locale.getDefault());
                            String location = "";
                            try {
                                InputStream exifStream = uriOrPath.startsWith("content://") ? context.getContentResolver().openInputStream(Uri.parse(uriOrPath)) : null;
                                // Content URIs are read through a stream, which is closed after
                                // the coordinates are taken; other strings are treated as file
                                // paths.
                                androidx.exifinterface.media.ExifInterface exifReader = (exifStream != null) ? new androidx.exifinterface.media.ExifInterface(exifStream) : new androidx.exifinterface.media.ExifInterface(uriOrPath);
                                double[] latLng = exifReader.getLatLong();
                                if (exifStream != null) {
                                    exifStream.close();
                                }
                                if (latLng != null) {
                                    // Up to five addresses are requested but only the first is
                                    // used; any IOException leaves location empty.
                                    List<Address> addresses = geocoder.getFromLocation(latLng[0], latLng[1], 5);
                                    if (addresses != null && addresses.size() > 0) {
                                        String subArea = addresses.get(0).getSubAdminArea();
                                        String adminArea = addresses.get(0).getAdminArea();
                                        String country = addresses.get(0).getCountryName();
                                        // With a sub-admin area the text is "sub, admin"; without
                                        // one it falls back to the admin area, then the country
                                        // name.
                                        location = (subArea == null) ? (adminArea != null ? adminArea : country) : (subArea + ", " + adminArea);
                                    }
                                }
                            } catch (IOException ignored) {
                            }
                            String dateString = "";
                            try {
                                // The file path is resolved from the URI first, falling back to
                                // treating the string as a path; File.lastModified returns 0 for a
                                // file that does not exist.
                                File file = new File(WidgetUtils2.getFilePathFromUri(context, Uri.parse(uriOrPath)));
                                dateString = WidgetUtils2.formatDate(context, file.lastModified());
                            } catch (Exception e) {
                                try {
                                    File file = new File(uriOrPath);
                                    dateString = WidgetUtils2.formatDate(context, file.lastModified());
                                } catch (Exception ignored) {
                                }
                            }

                            Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                            Typeface georgiaBold = Typeface.createFromAsset(context.getAssets(), "fonts/Georgia Bold.ttf");
                            textPaint.setTypeface(georgiaBold);
                            float dateTextY, locationTextY, dateTextX, locationTextX;
                            textPaint.setColor(Color.WHITE);
                            // Baselines sit near the bottom: on the 512 square the date is at
                            // y=492 and the location at 457; on the 800x377 canvas at 347 and 292;
                            // on the 800 square at 770 and 715.
                            if (size == 1) {
                                textPaint.setTextSize(36);
                                dateTextX = 25;
                                dateTextY = baseBitmap.getHeight() - 20;
                                finalCanvas.drawText(dateString, dateTextX, dateTextY, textPaint);
                                locationTextX = 25;
                                // The location line sits above the date and is skipped when empty,
                                // so the date alone remains.
                                locationTextY = location.isEmpty() ? 0 : baseBitmap.getHeight() - 55;
                                if (!location.isEmpty()) {
                                    textPaint.setTextSize(45);
                                    finalCanvas.drawText(location, locationTextX, locationTextY, textPaint);
                                }

                            } else {
                                textPaint.setTextSize(46);
                                dateTextX = 30;
                                dateTextY = baseBitmap.getHeight() - 30;
                                finalCanvas.drawText(dateString, dateTextX, dateTextY, textPaint);
                                locationTextX = 30;
                                locationTextY = location.isEmpty() ? 0 : baseBitmap.getHeight() - 85;
                                if (!location.isEmpty()) {
                                    textPaint.setTextSize(80);
                                    finalCanvas.drawText(location, locationTextX, locationTextY, textPaint);

                                }
                            }

                        }
                        currentBitmap = finalBitmap;
                    }

                    break;
                case 5:
                    currentBitmap = (itemWidget.getSize() == 1)
                            ? WidgetUtils.renderSmallWidget(context, itemWidget)
                            : (itemWidget.getSize() == 2)
                            ? WidgetUtils.renderWideWidget(context, itemWidget)
                            : WidgetUtils.renderLargeWidget(context, itemWidget);
                    break;
                case 6:
                    currentBitmap = (itemWidget.getSize() == 1)
                            ? ProfileWidgets.renderQuoteSquare(context, itemWidget)
                            : (itemWidget.getSize() == 2)
                            ? ProfileWidgets.renderQuoteWide(context, itemWidget)
                            : ProfileWidgets.renderQuoteLarge(context, itemWidget);
                    break;
                case 9:
                    currentBitmap = WidgetUtils.renderWidgetPreview(context, itemWidget.getSize(),
                            itemWidget.getColorClockStyle(), itemWidget);
                    break;
                case 10:
                    currentBitmap = ColorClockRenderer.renderWidgetBitmap(context, itemWidget.getSize(),
                            itemWidget.getColorClockStyle(), itemWidget);
                    break;
                case 11:
                    currentBitmap = DayCounterRenderer.renderDayCounter(context, itemWidget.getSize(),
                            itemWidget.getColorClockStyle(), itemWidget);
                    break;
                case 12:
                    currentBitmap = ProfileWidgets.renderWidgetBitmap(context,
                            itemWidget.getColorClockStyle(), itemWidget);
                    break;
                case 13:
                    // Size 1 receives the first contact, or null when the list is null or empty;
                    // larger sizes receive the whole list unchecked.
                    currentBitmap = (itemWidget.getSize() == 1)
                            ? ProfileWidgets.renderSingleContact(context,
                            (itemWidget.getContacts() != null && itemWidget.getContacts().size() > 0)
                                    ? itemWidget.getContacts().get(0)
                                    : null,
                            itemWidget.getTheme())
                            : (itemWidget.getSize() == 2)
                            ? ProfileWidgets.renderContactStrip(context,
                            itemWidget.getContacts(), itemWidget.getTheme())
                            : ProfileWidgets.renderPathsGrid(context,
                            itemWidget.getContacts(), itemWidget.getTheme());
                    break;
            }
        } else {
            // When the package name differs, nothing is rendered: a toast appears and the
            // placeholder continues through the size check below.
            Toast.makeText(context, "error", Toast.LENGTH_SHORT).show();
        }
        if (currentBitmap == null) {
            return null;
        }
        // Downscale bitmaps larger than 1.5 times the screen area
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        // Budget is 1.5 times the screen pixel count; for a 1080x2400 screen that is 3,888,000
        // pixels.
        int maxPixels = (int) (display.getWidth() * display.getHeight() * 1.5F);
        int currentSize = currentBitmap.getWidth() * currentBitmap.getHeight();

        WindowManager windowManager2 = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display2 = windowManager2.getDefaultDisplay();
        // The same budget is computed again here; bitmaps at or below it are returned without
        // copying.
        if (currentSize <= (int) (display2.getWidth() * display2.getHeight() * 1.5F)) {
            return currentBitmap;
        }
        // The area ratio is applied to each side: a 4000x3000 bitmap (12,000,000 pixels) against
        // the 3,888,000 budget gives 0.324, so the copy is 1296x972.
        float scale = (float) maxPixels / (currentBitmap.getWidth() * currentBitmap.getHeight());
        Bitmap src = currentBitmap;
        float xSize = src.getWidth() * scale;
        float ySize = src.getHeight() * scale;
        int scaleWidth = src.getWidth();
        int scaleHeight = src.getHeight();
        Matrix matrix = new Matrix();
        matrix.postScale(xSize / scaleWidth, ySize / scaleHeight);
        Bitmap scaledBitmap = Bitmap.createBitmap(src, 0, 0, scaleWidth, scaleHeight, matrix, false);
        // The source, which currentBitmap still references, is recycled once copied.
        src.recycle();
        return scaledBitmap;
    }

    public static void updateWidgetAsync(AppWidgetManager appWidgetManager, Context context,
                                         ItemWidget itemWidget) {
        // Handler(Callback) binds to the calling thread's Looper, so this must be called from a
        // thread that has one, such as the main thread; the worker thread gets this handler.
        Handler handler = new Handler(new WidgetUpdateCallback(appWidgetManager, context, itemWidget));
        new Thread(new NoteSaveRunnable(context, itemWidget, handler, 23, 0)).start();
    }

    /**
     * A widget taken off the home screen is dropped from the stored list.
     */
    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
        ArrayList<ItemWidget> widgets = PreferenceManager.getWidgets(context);
        for (int appWidgetId : appWidgetIds) {
            // removeIf drops every stored entry with the id, duplicates included; ids that were
            // never stored change nothing.
            widgets.removeIf(widget -> widget.getIdWidget() == appWidgetId);
        }
        // The list is saved even when no entry matched.
        PreferenceManager.saveWidgets(context, widgets);
    }

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        // An empty id array throws here, before any scheduling runs.
        int firstWidgetId = appWidgetIds[0];
        // The flag is cleared before sending, so only the first update after a widget is added
        // announces it, carrying the first id of the batch.
        if (AdConfig.newWidgetAdded) {
            AdConfig.newWidgetAdded = false;
            Intent intent = new Intent("newWidgetAddedBroadcast");
            intent.putExtra("appWidgetId", appWidgetIds[0]);
            context.sendBroadcast(intent);
        }


        MyTimerBroadcast.scheduleMinuteAlarm(context);
        BaseProvider.WidgetUpdateJob.enqueueUpdate(context);

        // Periodic refresh job; interval clamped to at least 15 minutes, flex to at least 5 minutes
        TimeUnit repeatIntervalTimeUnit = TimeUnit.DAYS;
        WidgetUtils.checkParameterNotNull(repeatIntervalTimeUnit, "repeatIntervalTimeUnit");
        // 1000 days is 86,400,000,000 ms, far above the 900,000 ms (15 minute) floor, so the
        // clamps below leave the value unchanged.
        long repeatIntervalMs = repeatIntervalTimeUnit.toMillis(1000L);
        long minIntervalMs = 900000L;

        if (repeatIntervalMs < 900000L) {
            Logger.get().getClass();
        }

        long coercedInterval = repeatIntervalMs < 900000L ? 900000L : repeatIntervalMs;
        if (repeatIntervalMs < 900000L) {
            repeatIntervalMs = 900000L;
        }

        if (coercedInterval < 900000L) {
            Logger.get().getClass();
        }

        // intervalMs ends as the larger of the requested interval and 15 minutes.
        long intervalMs = coercedInterval >= 900000L ? coercedInterval : minIntervalMs;

        if (repeatIntervalMs < 300000L) {
            Logger.get().getClass();
        }

        if (repeatIntervalMs > intervalMs) {
            Logger.get().getClass();
        }

        // The flex is bounded between 300,000 ms (5 minutes) and intervalMs; with the current
        // numbers repeatIntervalMs already equals intervalMs.
        long flexMs = ProfileWidgets.coerceInLong(
                repeatIntervalMs,
                300000L,
                intervalMs
        );

        PeriodicWorkRequest.Builder workBuilder = new PeriodicWorkRequest.Builder(BaseProvider.WidgetUpdateJob.class,
                intervalMs, TimeUnit.MILLISECONDS, flexMs, TimeUnit.MILLISECONDS);
        workBuilder.addTag("widgets_ios_pending_update");
        PeriodicWorkRequest workRequest = workBuilder.build();
        WorkManager workManager = WorkManager.getInstance(context);
        // KEEP leaves an already queued job with this name untouched, so repeated updates do not
        // restart its schedule.
        workManager.enqueueUniquePeriodicWork("widgets_ios_pending_update", ExistingPeriodicWorkPolicy.KEEP, workRequest);
    }
}
