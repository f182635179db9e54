/*
 * Places a medium world clock widget as a host would, picks two zones, and checks what is saved
 * and drawn. The flow runs from AddWidgetMediumActivity's tile to WorldClockAddWidgetActivity and
 * back through a hand-delivered result. The DrawnText shadow lets the drawing be read back as an
 * ordered list of texts, which are compared with each zone's current time.
 */
package com.obrora.colorwidgets.ioswidget.WorldClockWidget;

import static com.obrora.colorwidgets.ioswidget.ClockSteps.idle;
import static com.obrora.colorwidgets.ioswidget.ClockSteps.pickZones;
import static com.obrora.colorwidgets.ioswidget.ClockSteps.saved;
import static com.obrora.colorwidgets.ioswidget.ClockSteps.tapAdd;
import static com.obrora.colorwidgets.ioswidget.ClockSteps.widgetBitmap;
import static com.obrora.colorwidgets.ioswidget.CountDownWidget.CountDownWidgetTest.draw;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import com.obrora.colorwidgets.ioswidget.ClockSteps;
import com.obrora.colorwidgets.ioswidget.Activity.MainActivity;
import com.obrora.colorwidgets.ioswidget.AddWidgetsActicity.AddWidgetMediumActivity;
import com.obrora.colorwidgets.ioswidget.CountDownWidget.DrawnText;
import com.obrora.colorwidgets.ioswidget.Model.ItemTimeShow;
import com.obrora.colorwidgets.ioswidget.Model.ItemWidget;
import com.obrora.colorwidgets.ioswidget.ProviderWidget.ProviderMedium;
import com.obrora.colorwidgets.ioswidget.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

/** Drawings are read back as the texts they draw (DrawnText). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi", shadows = DrawnText.class)
public class WorldClockJobTest {

    /** What the test started (renders, drawing threads, update jobs) is delivered before it ends, not into the next test. */
    @After
    public void delivered() {
        ClockSteps.delivered();
    }

    /** The host places a medium widget; the user picks Tokyo and Paris on the world clock tile and saves. */
    @Test
    public void mediumPlacementSavesTheTwoPickedZonesAndDrawsThemOnAWideCard() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        // Binding id 7 to ProviderMedium gives the flow a real id and a placed widget whose bitmap
        // can be read.
        shadowOf(manager).bindAppWidgetId(7, new ComponentName(context, ProviderMedium.class));
        Intent placed = new Intent(context, AddWidgetMediumActivity.class).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 7);
        MainActivity host = Robolectric.buildActivity(AddWidgetMediumActivity.class, placed).setup().get();
        host.findViewById(R.id.linWorldclock).performClick();
        // Idling lets the tile's click finish starting the add screen before the started intent is
        // read.
        idle();
        Intent addScreen = shadowOf(host).getNextStartedActivityForResult().intent;
        // visible() lays out the screen, so its previews are drawn at real sizes.
        WorldClockAddWidgetActivity add = Robolectric.buildActivity(WorldClockAddWidgetActivity.class, addScreen).setup().visible().get();
        // vTouch opens the zone picker that pickZones fills with Tokyo and Paris.
        add.findViewById(R.id.vTouch).performClick();
        pickZones(add, "Tokyo", "Paris");
        // The size 2 preview is the small widget's square.
        assertEquals(add.clockAdapter.previews[1].getWidth(), add.clockAdapter.previews[1].getHeight());
        tapAdd(add);
        shadowOf(host).receiveResult(addScreen, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        assertEquals(Activity.RESULT_OK, shadowOf(host).getResultCode());

        ItemWidget widget = saved(add);
        assertEquals(1, widget.getType());
        // The saved widget has type 1 and size 3.
        assertEquals(3, widget.getSize());
        ItemTimeShow[] zones = widget.timeWidgets();
        assertEquals(2, zones.length);
        // Zones are saved as full time-zone ids in the order they were picked.
        assertEquals("Asia/Tokyo", zones[0].name);
        assertEquals("Europe/Paris", zones[1].name);
        Bitmap shown = widgetBitmap(manager, 7);
        // The placed bitmap must be about 250 by 110 in shape, a ratio near 2.27 within 0.05; a
        // 1000 by 440 bitmap, for example, passes.
        assertEquals(250 / 110.0, shown.getWidth() / (double) shown.getHeight(), 0.05);
        // draw comes from CountDownWidgetTest and returns the texts in the order they were drawn.
        List<String> texts = draw(widget);
        // A minute that turns between drawing and computing the expected time would make the check
        // fail, so one redraw is allowed.
        if (!texts.contains(time(zones[0]))) {
            texts = draw(widget); // a minute turned while drawing
        }
        // Positions 0 and 3 hold the city names and 2 and 5 their times; the texts at 1 and 4 are
        // not checked.
        assertEquals(Arrays.asList("Tokyo", time(zones[0]), "Paris", time(zones[1])),
                Arrays.asList(texts.get(0), texts.get(2), texts.get(3), texts.get(5)));
    }

    /** The zone's time now as the widget writes it, e.g. "9:05". */
    private static String time(ItemTimeShow zone) {
        Calendar now = Calendar.getInstance(TimeZone.getTimeZone(zone.name));
        // The hour is unpadded and the minutes have two digits, so 21:30 and 9:05 are written as
        // they appear.
        return now.get(Calendar.HOUR_OF_DAY) + String.format(":%02d", now.get(Calendar.MINUTE));
    }
}
