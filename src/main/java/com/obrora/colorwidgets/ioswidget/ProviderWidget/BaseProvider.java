/*
 * Redraws the home screen widgets in the background through WorkManager. enqueueUpdate queues a
 * one-time WidgetUpdateJob with its input flag set. doWork reads that flag and loads every saved
 * ItemWidget from PreferenceManager. For each widget it builds the RemoteViews, draws the widget
 * into a Bitmap and pushes it to AppWidgetManager under the saved widget id. The flag only decides
 * whether type 4 widgets are redrawn; all other types are redrawn on every run.
 */
package com.obrora.colorwidgets.ioswidget.ProviderWidget;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.widget.RemoteViews;

import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.obrora.colorwidgets.ioswidget.AppPreference.PreferenceManager;
import com.obrora.colorwidgets.ioswidget.Model.ItemWidget;
import com.obrora.colorwidgets.ioswidget.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import unnamed.BaseWidgetProvider;

/**
 * Holds the widgets' redraw job.
 */
public class BaseProvider {

    /**
     * Background job that redraws every saved widget. Requests from enqueueUpdate carry the
     * "WIDGET_UPDATE" tag.
     */
    public static class WidgetUpdateJob extends Worker {

        public WidgetUpdateJob(Context context, WorkerParameters params) {
            super(context, params);
        }

        /**
         * Queues one run with "update_photo" set to true, so widgets of type 4 are redrawn as well.
         */
        public static void enqueueUpdate(Context context) {
            final OneTimeWorkRequest.Builder workRequestBuilder = new OneTimeWorkRequest.Builder(WidgetUpdateJob.class);
            HashMap<String, Object> data = new HashMap<>();
            data.put("update_photo", true);
            Data inputData = new Data(data);
            Data.toByteArrayInternal(inputData);
            workRequestBuilder.setInputData(inputData);
            // The tag lets other code find or cancel these requests through WorkManager by
            // "WIDGET_UPDATE".
            workRequestBuilder.addTag("WIDGET_UPDATE");
            OneTimeWorkRequest workRequest = workRequestBuilder.build();
            final WorkManager workManager = WorkManager.getInstance(context);
            // Each call enqueues a new, independent request, so two quick calls run the redraw
            // twice.
            workManager.enqueue(Collections.singletonList(workRequest));
        }

        @Override
        public final Result doWork() {
            Context context = this.getApplicationContext();
            // Stays true when the input has no Boolean "update_photo" value, so such runs redraw every
            // widget.
            boolean updatePhoto = true;
            // getKeyValueMap returns the raw value. A missing key gives null and a value of
            // another type fails instanceof, and both cases keep the default.
            Object value = this.getInputData().getKeyValueMap().get("update_photo");

            if (value instanceof Boolean) {
                updatePhoto = (Boolean) value;
            }

            Bitmap cachedPhoto = BaseWidgetProvider.currentBitmap;
            ArrayList<ItemWidget> list = PreferenceManager.getWidgets(context);
            if (!list.isEmpty()) {
                for (int j = 0; j < list.size(); j++) {
                    // When updatePhoto is false, type 4 widgets are skipped and keep the image they
                    // already show.
                    if ((!updatePhoto && list.get(j).getType() == 4)) continue;
                    RemoteViews remoteViews = BaseWidgetProvider.createRemoteViews(context, list.get(j));
                    // The widget's content is drawn into one Bitmap and placed in R.id.im_photo,
                    // rather than filled in view by view.
                    remoteViews.setImageViewBitmap(R.id.im_photo,
                            BaseWidgetProvider.renderWidgetBitmap(context, list.get(j)));

                    // Each widget gets its own update call, so an exception thrown while drawing
                    // one ends the job before the remaining widgets are redrawn.
                    AppWidgetManager
                            .getInstance(context)
                            .updateAppWidget(list.get(j).getIdWidget(), remoteViews);

                    list.size();
                    list.get(j).getType();
                    list.get(j).getIdWidget();
                }
            }
            // Also reached when no widgets are saved, because an empty list simply skips the loop.
            return Result.success(Data.EMPTY);
        }
    }
}
