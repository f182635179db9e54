/*
 * Exercises MyTimerBroadcast's tick on widgets stored through PreferenceManager. A placed analog
 * clock is redrawn through WorkManager when the next alarm fires. Photo and quote widgets advance
 * and wrap. A countdown that is due notifies only once. The tests build the stored list
 * themselves, or go through ClockSteps' tile flow, then call onReceive directly or fire the
 * scheduled alarm. ClockSteps starts the process before each test and delivers queued jobs after
 * it.
 */
package com.obrora.colorwidgets.ioswidget.WidgetBrodCast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;


import com.obrora.colorwidgets.ioswidget.ClockSteps;
import com.obrora.colorwidgets.ioswidget.AddWidgetsActicity.AddWidgetSmallActivity;
import com.obrora.colorwidgets.ioswidget.AnalogClockWidget.AnalogClockAddWidgetActivity;
import com.obrora.colorwidgets.ioswidget.AppPreference.PreferenceManager;
import com.obrora.colorwidgets.ioswidget.Model.ItemWidget;
import com.obrora.colorwidgets.ioswidget.ProviderWidget.ProviderSmall;
import com.obrora.colorwidgets.ioswidget.R;

import java.util.ArrayList;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class MyTimerBroadcastTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void startProcess() throws ReflectiveOperationException {
        ClockSteps.startProcess();
    }

    /** Each tick queues a widget update job: none is left running into the next test. */
    @After
    public void delivered() {
        ClockSteps.delivered();
    }

    /** A placed analog clock: each minute tick redraws it through WorkManager's job, its hands following the minute. */
    @Test
    public void clockPlacedOnTheHomeScreenIsRedrawnEachMinute() throws Exception {
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        // The default time zone is JVM-wide, so it is saved here and restored in finally to keep
        // it from leaking into other tests.
        TimeZone zone = TimeZone.getDefault();
        try {
            TimeZone.setDefault(TimeZone.getTimeZone("GMT"));
            AnalogClockAddWidgetActivity add = ClockSteps.openFromTile(AddWidgetSmallActivity.class, R.id.linAnalalog, AnalogClockAddWidgetActivity.class);
            ClockSteps.tapAdd(add);
            // The analog clock tile saves type 12.
            assertEquals(12, ClockSteps.saved(add).getType());
            // The update broadcast names widget id 5, the id drawnByWorker reads back.
            context.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                    .setComponent(new ComponentName(context, ProviderSmall.class)).putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{5}));
            Bitmap before = drawnByWorker(manager);
            // Half an hour later on the clock: another minute.
            TimeZone.setDefault(TimeZone.getTimeZone("GMT+00:30"));
            AlarmManager alarms = context.getSystemService(AlarmManager.class);
            // Firing the next scheduled alarm's PendingIntent stands in for the minute tick.
            shadowOf(alarms).getNextScheduledAlarm().operation.send();
            // sameAs compares pixels, so a changed hand position makes the two snapshots differ.
            assertFalse(before.sameAs(drawnByWorker(manager)));
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    /**
     * A bare stored widget with just a type and an id; each test sets the fields its tick reads.
     */
    private ItemWidget stored(int type, int id) {
        ItemWidget widget = new ItemWidget();
        widget.setType(type);
        widget.setIdWidget(id);
        return widget;
    }

    /** A rotation tick moves each photo widget to its next photo and each quote widget to its next quote, both wrapping. */
    @Test
    public void rotationTickAdvancesPhotosAndQuotes() {
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        int[] ids = shadowOf(manager).createWidgets(ProviderSmall.class, R.layout.addwidget_layout, 2);
        ArrayList<ItemWidget> widgets = new ArrayList<>();
        widgets.add(stored(4, ids[0]));
        widgets.get(0).addPhoto(new String[]{"content://media/1", "content://media/2"});
        // Count 1 points at the second of two photos; one tick should wrap it to 0.
        widgets.get(0).setCount(1);
        widgets.add(stored(6, ids[1]));
        // One tick from index 119 is expected to land on 0, the first quote, with its author.
        widgets.get(1).setQuoteIndex(119);
        PreferenceManager.saveWidgets(context, widgets);

        new MyTimerBroadcast().onReceive(context, new Intent(context, MyTimerBroadcast.class));

        ArrayList<ItemWidget> after = PreferenceManager.getWidgets(context);
        assertEquals(0, after.get(0).getCount());
        assertEquals(0, after.get(1).getQuoteIndex());
        assertEquals(context.getResources().getStringArray(R.array.arr_quote_sentence)[0], after.get(1).getQuote());
        assertEquals(context.getResources().getStringArray(R.array.quote_author)[0], after.get(1).getAuthor());
    }

    /** A countdown that has come due posts its notification once. */
    @Test
    public void dueCountdownNotifiesOnce() {
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        ArrayList<ItemWidget> widgets = new ArrayList<>();
        widgets.add(stored(10, shadowOf(manager).createWidget(ProviderSmall.class, R.layout.addwidget_layout)));
        // A countdown time a minute in the past makes it due at the first tick.
        widgets.get(0).setTime(System.currentTimeMillis() - 60000);
        widgets.get(0).setTitle("Trip");
        PreferenceManager.saveWidgets(context, widgets);
        NotificationManager notifications = context.getSystemService(NotificationManager.class);

        new MyTimerBroadcast().onReceive(context, new Intent(context, MyTimerBroadcast.class));
        // The countdown's notification is posted under id 126.
        assertTrue(shadowOf(notifications).getNotification(126) != null);
        // The tick clears the countdown's enabled flag in storage, which is what stops it from
        // notifying again.
        assertFalse(((ItemWidget) PreferenceManager.getWidgets(context).get(0)).checkCountdownEna());

        // Clearing the notifications first means any count above 0 can only come from the second
        // tick.
        notifications.cancelAll();
        new MyTimerBroadcast().onReceive(context, new Intent(context, MyTimerBroadcast.class));
        assertEquals(0, shadowOf(notifications).size());
    }

    /** The clock's bitmap once the broadcast sent is received and WorkManager has run the widget update jobs queued. */
    private Bitmap drawnByWorker(AppWidgetManager manager) throws Exception {
        // Idling delivers the broadcast, and delivered then lets the queued update jobs run.
        ClockSteps.idle();
        ClockSteps.delivered();
        // Copying takes a snapshot that later redraws cannot change.
        return ClockSteps.widgetBitmap(manager, 5).copy(Bitmap.Config.ARGB_8888, false);
    }
}
