package com.obrora.colorwidgets.ioswidget.WidgetBrodCast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.obrora.colorwidgets.ioswidget.ClockSteps;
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
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class MyTimerBroadcastTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** WorkManager runs its jobs on the calling thread, as the tests read their results at once. */
    @Before
    public void initWorkManager() {
        Configuration config = new Configuration.Builder().setExecutor(Runnable::run).setTaskExecutor(Runnable::run).build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(context, config, new WorkManagerTaskExecutor(config.getTaskExecutor()), true));
    }

    @After
    public void dropWorkManager() {
        WorkManagerImpl.setDelegate(null);
    }

    /** Each minute tick redraws the stored clocks; the analog clock's hands follow the minute. */
    @Test
    public void minuteTickRedrawsTheClock() throws Exception {
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        int id = shadowOf(manager).createWidget(ProviderSmall.class, R.layout.addwidget_layout);
        ItemWidget clock = new ItemWidget();
        clock.setIdWidget(id);
        clock.setType(12);
        ArrayList<ItemWidget> widgets = new ArrayList<>();
        widgets.add(clock);
        PreferenceManager.saveWidgets(context, widgets);

        TimeZone zone = TimeZone.getDefault();
        try {
            TimeZone.setDefault(TimeZone.getTimeZone("GMT"));
            Bitmap before = tick(manager, id);
            // Half an hour later on the clock: another minute.
            TimeZone.setDefault(TimeZone.getTimeZone("GMT+00:30"));
            Bitmap after = tick(manager, id);
            assertFalse(before.sameAs(after));
        } finally {
            TimeZone.setDefault(zone);
        }
    }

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
        widgets.get(0).setCount(1);
        widgets.add(stored(6, ids[1]));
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
        widgets.get(0).setTime(System.currentTimeMillis() - 60000);
        widgets.get(0).setTitle("Trip");
        PreferenceManager.saveWidgets(context, widgets);
        NotificationManager notifications = context.getSystemService(NotificationManager.class);

        new MyTimerBroadcast().onReceive(context, new Intent(context, MyTimerBroadcast.class));
        assertTrue(shadowOf(notifications).getNotification(126) != null);
        assertFalse(((ItemWidget) PreferenceManager.getWidgets(context).get(0)).checkCountdownEna());

        notifications.cancelAll();
        new MyTimerBroadcast().onReceive(context, new Intent(context, MyTimerBroadcast.class));
        assertEquals(0, shadowOf(notifications).size());
    }

    private Bitmap tick(AppWidgetManager manager, int id) throws Exception {
        AlarmManager alarms = context.getSystemService(AlarmManager.class);
        org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
        assertTrue(alarm != null);
        alarm.operation.send();
        ShadowLooper.idleMainLooper();
        return ClockSteps.widgetBitmap(manager, id).copy(Bitmap.Config.ARGB_8888, false);
    }
}
