/*
 * Runnable that carries one of several jobs chosen by kind, with two untyped arguments whose
 * meaning depends on that kind. Kinds 0, 1 and 3 render three preview bitmaps into an add-widget
 * activity and then signal its Handler with message 1. Kind 5 collects gallery photos, kinds 7 and
 * 8 resume a continuation undispatched, and any other kind drains a LimitedDispatcher's queue.
 * Callers must pass arguments of the types the chosen kind casts to, or run fails with
 * ClassCastException.
 */
package unnamed;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.TypedValue;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.obrora.colorwidgets.ioswidget.Activity.BaseDataActivity;
import com.obrora.colorwidgets.ioswidget.Activity.WorldClockTimeActivity;
import com.obrora.colorwidgets.ioswidget.ColorClockWidget.ColorClockAddWidgetActivity;
import com.obrora.colorwidgets.ioswidget.CountDownWidget.CountDownAddWidgetActivity;
import com.obrora.colorwidgets.ioswidget.CustomizeWidget.IconLoader;
import com.obrora.colorwidgets.ioswidget.DayCounterWidget.DayCounterAddWidgetActivity;
import com.obrora.colorwidgets.ioswidget.ImageWidget.Activity.GalleryActivity;

import java.io.File;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineDispatcher;

public final class WidgetTask implements Runnable {
    /**
     * Selects the branch in run; values 0 to 8 have their own case, and any other value takes the
     * queue-draining default.
     */
    public final int kind;
    /**
     * Not final because the default branch replaces it with the next queued task, so a
     * re-dispatched instance continues from that task instead of rerunning the first.
     */
    public Object arg1;
    public final Object arg2;
    public WidgetTask(int kind,Object arg1, Object arg2) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    /**
     * Sets the same fields as the other constructor but takes the arguments in a different order;
     * the int's position tells the two overloads apart.
     */
    public WidgetTask(Object arg2, Object arg1,int kind) {
        this.kind = kind;
        this.arg2 = arg2;
        this.arg1 = arg1;
    }

    public void run() {
        // Shared counter: it indexes the cropped-file array in kind 5 and counts the tasks run in
        // the default branch.
        int i = 0;
        switch (kind) {
            case 0:
                 ColorClockAddWidgetActivity caw = (ColorClockAddWidgetActivity)arg1;
                 Handler h = (Handler)arg2;
                // Renders variants 1, 2 and 3 from the shared current widget and stores each on
                // the activity before the handler message, so the receiver finds all three bitmaps
                // set.
                caw.firstPreviewBitmap = WidgetUtils.renderWidgetPreview(caw, 1, BaseDataActivity.currentWidget.getColorClockStyle(), BaseDataActivity.currentWidget);
                caw.secondPreviewBitmap = WidgetUtils.renderWidgetPreview(caw, 2, BaseDataActivity.currentWidget.getColorClockStyle(), BaseDataActivity.currentWidget);
                caw.thirdPreviewBitmap = WidgetUtils.renderWidgetPreview(caw, 3, BaseDataActivity.currentWidget.getColorClockStyle(), BaseDataActivity.currentWidget);
                h.sendEmptyMessage(1);
                break;
            case 1:
                CountDownAddWidgetActivity activity = (CountDownAddWidgetActivity)arg1;
                Handler handler = (Handler)arg2;
                // Same pattern as kind 0, filling the countdown activity's three preview fields.
                activity.previewBitmap1 = ColorClockRenderer.renderWidgetBitmap(activity, 1, BaseDataActivity.currentWidget.getColorClockStyle(), BaseDataActivity.currentWidget);
                activity.previewBitmap2 = ColorClockRenderer.renderWidgetBitmap(activity, 2, BaseDataActivity.currentWidget.getColorClockStyle(), BaseDataActivity.currentWidget);
                activity.previewBitmap3 = ColorClockRenderer.renderWidgetBitmap(activity, 3, BaseDataActivity.currentWidget.getColorClockStyle(), BaseDataActivity.currentWidget);
                handler.sendEmptyMessage(1);
                break;
            case 2:
                IconLoader.loadIcons((Context) arg1, ( Handler) arg2);
                break;
            case 3:
                DayCounterAddWidgetActivity dw = (DayCounterAddWidgetActivity) arg1;
                Handler h1 = (Handler) arg2;
                dw.bitmapBuffer1 = DayCounterRenderer.renderDayCounter(dw, 1, BaseDataActivity.currentWidget.getColorClockStyle(), BaseDataActivity.currentWidget);
                dw.bitmapBuffer2 = DayCounterRenderer.renderDayCounter(dw, 2, BaseDataActivity.currentWidget.getColorClockStyle(), BaseDataActivity.currentWidget);
                dw.bitmapBuffer3 = DayCounterRenderer.renderDayCounter(dw, 3, BaseDataActivity.currentWidget.getColorClockStyle(), BaseDataActivity.currentWidget);
                h1.sendEmptyMessage(1);
                break;
            case 4:
                NativeAdHelper vi = (NativeAdHelper)arg2;
                if (vi.context != null && ClockBitmapRenderer.enabled) {
                    float scale = TypedValue.applyDimension(1, 120.0f, vi.context.getResources().getDisplayMetrics());
                    ((NativeAdView)arg1).getMediaView().getWidth();
                    ((NativeAdView)arg1).getMediaView().getHeight();
                    if (!(((NativeAdView)arg1).getMediaView().getWidth() < scale)) {
                        ((NativeAdView)arg1).getMediaView().getHeight();
                    }
                }
                break;
            case 5:
                GalleryActivity ga = (GalleryActivity) arg1;
                Handler h2 = (Handler) arg2;
                try {
                    // Queries the id, width, height and bucket name of each external image; the
                    // loop reads these columns by position 0 to 3 in this order.
                    Cursor query = ga.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{"_id", "width", "height", "bucket_display_name"}, (String) null, (String[]) null, (String) null);
                    if (query != null) {
                        while (query.moveToNext()) {
                            // Only images under 7000 in both width and height are added, so one of
                            // 8000 by 500 is skipped.
                            if (query.getInt(1) < 7000 && query.getInt(2) < 7000) {
                                long id = query.getLong(0);
                                String bucketName = query.getString(3);
                                // A null bucket name becomes the empty string, so such photos
                                // still get an album key.
                                if (bucketName == null) {
                                    bucketName = "";
                                }
                                ga.addPhotoToAlbum(bucketName, ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id).toString());
                            }
                        }
                        query.close();
                    }
                    File file = new File(ga.croppedDir);
                    // Files in the cropped directory are added under a fixed album name after the
                    // media-store images; a missing or empty directory adds none.
                    if (file.exists()) {
                        File[] listFiles = file.listFiles();
                        if (listFiles != null && listFiles.length > 0) {
                            int length = listFiles.length;
                            for (; i < length; i++) {
                                ga.addPhotoToAlbum("Cropped Photo", listFiles[i].getPath());
                            }
                        }
                    }
                    // Posted to the UI thread only when the scan above finishes without an
                    // exception.
                    ga.runOnUiThread( new FileDeleteTask(27, (GalleryActivity) ga));
                } catch (Exception ignored) {

                }
                // Outside the try, so the handler gets message 1 even when the scan failed.
                h2.sendEmptyMessage(1);
            break;
            case 6:
                WorldClockTimeActivity wct = (WorldClockTimeActivity)arg1;
                wct.loadCountries((Handler) arg2);
                break;
            case 7:
                // Kind 7 takes the continuation from arg2 and the dispatcher from arg1; kind 8
                // below swaps the two.
                CancellableContinuation<Object> cancellableContinuation = (CancellableContinuation) arg2;
                cancellableContinuation.resumeUndispatched((CoroutineDispatcher) arg1, Unit.INSTANCE);
                break;
            case 8:
                CancellableContinuation<Object> continuation = (CancellableContinuation<Object>) arg1;
                continuation.resumeUndispatched((CoroutineDispatcher) arg2, Unit.INSTANCE);
                break;
            default:
                    // Runs queued tasks; after 16 of them, hands the rest back to the dispatcher if it asks for that
                    while (true) {
                        // A throwing task is reported to the coroutine exception handler with an
                        // empty context and does not stop the loop.
                        try {
                            ((Runnable) arg1).run();
                        } catch (Throwable th) {
                            CoroutineErrors.handleCoroutineException(EmptyCoroutineContext.INSTANCE, th);
                        }
                        LimitedDispatcher workQueue = (LimitedDispatcher) arg2;
                        AtomicIntegerFieldUpdater<LimitedDispatcher> atomicIntegerFieldUpdater = LimitedDispatcher.workerCountUpdater;
                        Runnable nextTask = workQueue.nextTask();
                        // With no next task the queue is drained and this runner returns.
                        if (nextTask == null) {
                            return;
                        }
                        arg1 = nextTask;
                        i++;
                        // The counter reaches 16 once sixteen tasks have run; from then on the
                        // check repeats after each further task until the dispatcher asks for a
                        // dispatch or the queue empties.
                        if (i >= 16) {
                            CoroutineDispatcher dispatcher = workQueue.dispatcher;
                            if (dispatcher.isDispatchNeeded(workQueue)) {
                                // Re-dispatches this same runnable, whose arg1 already holds the
                                // next task, so other work can run before the queue continues.
                                dispatcher.dispatch(workQueue, (Runnable) this);
                                return;
                            }
                        } else {
                            continue;
                        }
                    }
        }
    }
}
