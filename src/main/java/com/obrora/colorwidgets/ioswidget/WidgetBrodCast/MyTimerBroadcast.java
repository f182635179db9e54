/*
 * Drives a once-a-minute tick for the widgets. scheduleMinuteAlarm sets a single alarm for the
 * next minute boundary that delivers back to this receiver, and onReceive re-arms it on every
 * delivery, so the chain lasts only as long as each tick reschedules. On each tick the receiver
 * loads the stored widget list and advances photo and quote rotation on ticks where the stored
 * counter is a multiple of time_update. It then queues a widget refresh and posts one notification
 * for each countdown widget whose target time has passed. The list is written back only when a
 * rotation or a countdown flag changed it.
 */
package com.obrora.colorwidgets.ioswidget.WidgetBrodCast;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.util.DisplayMetrics;
import android.widget.RemoteViews;

import com.obrora.colorwidgets.ioswidget.Activity.SplashActivity;
import com.obrora.colorwidgets.ioswidget.AppPreference.PreferenceManager;
import com.obrora.colorwidgets.ioswidget.Model.ItemWidget;
import com.obrora.colorwidgets.ioswidget.ProviderWidget.BaseProvider;
import com.obrora.colorwidgets.ioswidget.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import unnamed.ColorClockRenderer;
import unnamed.NotificationHelper;

public class MyTimerBroadcast extends BroadcastReceiver {

    /**
     * Aligns the alarm to the next whole minute: delay is the seconds left in the current minute,
     * so at second 45 it fires 15 seconds later and at second 0 a full 60 seconds later. The alarm
     * is one-shot (set, not setRepeating), so the receiver must call this again on each delivery.
     * A null context or a missing AlarmManager schedules nothing.
     */
    public static void scheduleMinuteAlarm(Context context) {
        if (context == null) return;

        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (alarmManager == null) return;

        Intent intent = new Intent(context, MyTimerBroadcast.class);
        // The same request code and explicit intent give a matching PendingIntent on every call,
        // so setting it again replaces the pending alarm instead of adding a second one.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(
                context,
                68,
                intent,
                PendingIntent.FLAG_IMMUTABLE
        );

        Calendar calendar = Calendar.getInstance();
        int currentSecond = calendar.get(Calendar.SECOND);
        int delay = 60 - currentSecond;

        // delay is at most 60, so delay * 1000 stays well inside int range.
        alarmManager.set(
                AlarmManager.RTC_WAKEUP,
                System.currentTimeMillis() + delay * 1000,
                pendingIntent
        );
    }


    @Override
    public final void onReceive(Context context, Intent intent) {

        // Alarms do not survive a reboot, so these boot actions restart the minute chain and
        // refresh the widgets once, without touching rotation counters or countdowns.
        if (intent != null) {
            String action = intent.getAction();
            if (action != null) {
                if (action.equals("android.intent.action.BOOT_COMPLETED")
                        || action.equals("android.intent.action.REBOOT")
                        || action.equals("android.intent.action.QUICKBOOT_POWERON")) {

                    scheduleMinuteAlarm(context);
                    BaseProvider.WidgetUpdateJob.enqueueUpdate(context);
                    return;
                }
            }
        }
        // Any other delivery, including the alarm itself or an intent with no action, re-arms the
        // next tick before doing any work, so a failure later in this method does not end the
        // chain.
        scheduleMinuteAlarm(context);


        boolean isChangeArr = false;
        ArrayList<ItemWidget> arr = PreferenceManager.getWidgets(context);
        // The counter is read, stored as x + 1, then read again from WidgetPreference and taken
        // modulo time_update; a result of zero makes this a rotation tick. With time_update 5,
        // rotation happens when the counter reaches 5, 10, 15 and so on. With no time_update
        // stored the default of 1 makes every tick rotate.
        int x = context.getSharedPreferences("WidgetPreference", 0).getInt("count", 1);

        PreferenceManager.getPreferences(context).edit().putInt("count", x + 1).apply();
        x = context.getSharedPreferences("WidgetPreference", 0).getInt("count", 1)
                % context.getSharedPreferences("WidgetPreference", 0).getInt("time_update", 1);
        if (x == 0) {

            for (int i = 0; i < arr.size(); i++) {


                // Photo widgets step to their next image and wrap to 0 at the photo count, so with
                // three photos the index goes 0, 1, 2, 0.
                if (arr.get(i).getType() == 4) {
                    arr.get(i).setCount(arr.get(i).getCount() + 1);

                    if (arr.get(i).getCount() >= arr.get(i).getArrPhoto().size()) {
                        arr.get(i).setCount(0);
                    }
                }

                if (arr.get(i).getType() == 6) {
                    int currentIndex = arr.get(i).getQuoteIndex();

                    // The quote index cycles from 0 through 119: an index of 119, or any value out
                    // of range, restarts at 0.
                    int newIndex = (currentIndex >= 0 && currentIndex < 119)
                            ? currentIndex + 1
                            : 0;

                    arr.get(i).setQuoteIndex(newIndex);

                    List<String> quotes = Arrays.asList(context.getResources().getStringArray(R.array.arr_quote_sentence));
                    List<String> authors = Arrays.asList(context.getResources().getStringArray(R.array.quote_author));

                    // Quote and author change only when the new index exists in the quote array;
                    // authors is read at the same index, so the two arrays are expected to line
                    // up.
                    if (newIndex <= quotes.size() - 1) {
                        arr.get(i).setQuote(quotes.get(newIndex));
                        arr.get(i).setAuthor(authors.get(newIndex));
                    }
                }

                // This flag is set for every widget visited, whatever its type, so any rotation
                // tick with a non-empty list saves the list.
                isChangeArr = true;

            }
        }


        //update widget moi phut
        BaseProvider.WidgetUpdateJob.enqueueUpdate(context);

        //status bar

        boolean statusChange = false;

        // Only type 10 entries can produce a notification in this loop.
        for (int i = 0; i < arr.size(); i++) {
            if (arr.get(i).getType() == 8) {
                continue;
            }
            if (arr.get(i).getType() == 9 && arr.get(i).getColorClockStyle() == 7) {
                continue;
            }


            if (arr.get(i).getType() == 10) {

                // Each countdown fires once: when its target time has passed and the enabled flag
                // is still set, the flag is cleared, so later ticks skip it once the list is
                // saved.
                if (arr.get(i).getTime() <= (System.currentTimeMillis())) {
                    if (arr.get(i).checkCountdownEna()) {
                        arr.get(i).setCountdownEna(false);

                        RemoteViews statusbar = new RemoteViews(context.getPackageName(), R.layout.countdown_noti_layout);
                        Intent intent1 = new Intent(context, SplashActivity.class);
                        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

                        final int PENDING_REQUEST = 0;
                        // Tapping the notification opens SplashActivity in a fresh task that
                        // replaces the app's existing task.
                        PendingIntent pendingIntent = PendingIntent.getActivity(context, PENDING_REQUEST, intent1, PendingIntent.FLAG_IMMUTABLE);

                        statusbar.setTextColor(R.id.tv_title, arr.get(i).getColorText());
                        statusbar.setTextColor(R.id.tv_date, arr.get(i).getColorText());

                        // Falls back to the app's widget title string when the countdown has no
                        // title.
                        String res = arr.get(i).getTitleCountdown() != null
                                ? arr.get(i).getTitleCountdown()
                                : context.getString(R.string.color_widgets);
                        statusbar.setTextViewText(R.id.tv_title, res);

                        long sDate = arr.get(i).getTime();

                        Calendar calendar = Calendar.getInstance();
                        calendar.setTimeInMillis(sDate);
                        // Shows the target as hour:minute followed by day/month/year. The hour is
                        // not padded but the other fields are, and MONTH gets +1 because Calendar
                        // months start at 0; for example, hour 9 and minute 5 read as 9:05.
                        res = calendar.get(Calendar.HOUR_OF_DAY) + ":"
                                + ColorClockRenderer.padTwoDigits(calendar.get(Calendar.MINUTE))
                                + "   " + ColorClockRenderer.padTwoDigits(calendar.get(Calendar.DAY_OF_MONTH))
                                + "/" + ColorClockRenderer.padTwoDigits(calendar.get((Calendar.MONTH)) + 1)
                                + "/" + calendar.get(Calendar.YEAR);


                        statusbar.setTextViewText(R.id.tv_date, res);

                        Bitmap bitmap = null;
                        // A stored background image path is decoded first; if the path is empty or
                        // decoding returns null, a gradient is drawn instead.
                        if (arr.get(i).getBgImage() != null && !arr.get(i).getBgImage().isEmpty()) {
                            bitmap = BitmapFactory.decodeFile(arr.get(i).getBgImage());
                        }
                        if (bitmap != null) {
                            statusbar.setImageViewBitmap(R.id.im_bg, bitmap);
                        } else {
                            Resources resources = context.getResources();

                            int heightNotifi = (int) context.getResources().getDimension(R.dimen.height_notification);
                            float scaleFactor = 0.9f;
                            DisplayMetrics displayMetrics = resources.getDisplayMetrics();
                            int screenWidth = displayMetrics.widthPixels;
                            // The fallback bitmap is 90% of the screen width by the notification
                            // height dimension, so a 1080-pixel-wide screen gives a 972-pixel-wide
                            // bitmap.
                            int widthNotifi = (int) (screenWidth * scaleFactor);
                            Bitmap bm = Bitmap.createBitmap(widthNotifi, heightNotifi, Bitmap.Config.ARGB_8888);
                            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                            Canvas canvas = new Canvas(bm);


                            ColorClockRenderer.drawBackgroundGradient(widthNotifi, heightNotifi, canvas, paint, arr.get(i) );


                            statusbar.setImageViewBitmap(R.id.im_bg, bm);


                        }


                        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

                        String CHANNEL_ID = "1001";
                        statusChange = true;
                        Notification notification = null;


                        int importance = NotificationManager.IMPORTANCE_HIGH;

                        // The channel is registered before building so the notification can be
                        // posted under channel ID 1001; NotificationHelper adjusts it only on
                        // Android Q and later.
                        NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, "widget channel", importance);

                        notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
                        notificationChannel.enableVibration(true);
                        notificationChannel.enableLights(true);

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            NotificationHelper.configureChannel(notificationChannel);
                        }
                        if (notificationManager != null) {
                            notificationManager.createNotificationChannel(notificationChannel);

                        }

                        notification = new Notification.Builder(context, CHANNEL_ID)
                                .setOngoing(false)
                                .setSmallIcon(R.drawable.ic_notification)
                                .setCustomContentView(statusbar)
                                .setContentIntent(pendingIntent)
                                .setAutoCancel(true)
                                .build();

                        if (notificationManager != null) {
                            // With the fixed notification ID 126, a newer countdown notification
                            // replaces an earlier one still showing, so two countdowns expiring on
                            // the same tick leave only the last one visible.
                            notificationManager.notify(126, notification);
                        }

                    }
                }
            }
        }
        // Saving keeps the cleared countdown flags and the rotated indices; without it the same
        // notification would repeat on the next tick and rotation would restart from the stored
        // values.
        if (isChangeArr || statusChange) {
            PreferenceManager.saveWidgets(context, arr);
        }


    }


}
