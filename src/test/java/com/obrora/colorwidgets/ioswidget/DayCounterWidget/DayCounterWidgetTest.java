/*
 * Runs the day counter from its tile in a time zone forced to the evening, so the counts are the
 * same whatever hour the suite runs. A day just started shows 0, one picked 30 days back shows 30,
 * and one 5 days ahead shows 5. drawnCount renders through BaseWidgetProvider and reads the number
 * drawn before the localized days label. It also collects the avatar circles.
 */
package com.obrora.colorwidgets.ioswidget.DayCounterWidget;

import static com.obrora.colorwidgets.ioswidget.ClockSteps.laidOut;
import static com.obrora.colorwidgets.ioswidget.ClockSteps.openFromTile;
import static com.obrora.colorwidgets.ioswidget.CountDownWidget.CountDownWidgetTest.apply;
import static com.obrora.colorwidgets.ioswidget.CountDownWidget.CountDownWidgetTest.customize;
import static com.obrora.colorwidgets.ioswidget.CountDownWidget.CountDownWidgetTest.enterTitle;
import static com.obrora.colorwidgets.ioswidget.CountDownWidget.CountDownWidgetTest.pickDay;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.RectF;

import com.obrora.colorwidgets.ioswidget.Activity.BaseDataActivity;
import com.obrora.colorwidgets.ioswidget.AddWidgetsActicity.AddWidgetSmallActivity;
import com.obrora.colorwidgets.ioswidget.AppCommanClass.TabView;
import com.obrora.colorwidgets.ioswidget.ClockSteps;
import com.obrora.colorwidgets.ioswidget.CountDownWidget.DrawnText;
import com.obrora.colorwidgets.ioswidget.CustomizeWidget.WidgetCustomizeActivity;
import com.obrora.colorwidgets.ioswidget.Model.ItemWidget;
import com.obrora.colorwidgets.ioswidget.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Calendar;
import java.util.TimeZone;

import unnamed.BaseWidgetProvider;

/**
 * The day counter widget's job from its main-screen tile: a day in the past counts the days since,
 * a day to come the days to go. Drawings are read back as the texts they draw (DrawnText).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DrawnText.class)
public class DayCounterWidgetTest {

    /** What the test started (renders, drawing threads, update jobs) is delivered before it ends, not into the next test. */
    @After
    public void delivered() {
        ClockSteps.delivered();
    }

    /**
     * Tile (in the evening), title and style 1 on the customize screen, date picker (the day at
     * 00:00), add.
     */
    @Test
    public void dayCounterTileSavesATitleAndAPastDayAndDrawsTheDaysSince() {
        // The phone's zone is one where it is now 18:xx, after midday.
        TimeZone zone = TimeZone.getDefault();
        int utcHour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
        // The offset is (30 − UTC hour) mod 24 − 12, always between −12 and +11, which puts local
        // time at 18 plus the current minutes. At 10:xx UTC it is GMT+8, at 20:xx GMT-2, and at
        // 03:xx GMT-9, which gives 18:xx of the previous day.
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+d", Math.floorMod(30 - utcHour, 24) - 12)));
        // The default zone is global JVM state; the finally block restores it for later tests.
        try {
            DayCounterAddWidgetActivity add = openFromTile(AddWidgetSmallActivity.class, R.id.linDaycounter, DayCounterAddWidgetActivity.class);
            WidgetCustomizeActivity editor = customize(add);
            enterTitle(editor, "Since we met");
            ((TabView) editor.findViewById(R.id.view_tab)).tabs[1].performClick();
            // Position 1 on the second tab is stored as colorClockStyle 1.
            laidOut(editor, R.id.rv_color).findViewHolderForAdapterPosition(1).itemView.performClick();
            apply(add, editor);
            // Started today, at 18:00 or so: no day yet. Both avatars inside the card, below the count.
            assertEquals("0", drawnCount(BaseDataActivity.currentWidget));
            assertEquals(2, DrawnText.CIRCLES.size());
            for (RectF avatar : DrawnText.CIRCLES) {
                // The 800-pixel square is the drawing's bounds, and each avatar must lie wholly
                // inside it.
                assertTrue(new RectF(0, 0, 800, 800).contains(avatar));
                // A larger y is lower on a canvas, so each avatar's top lies below the count's
                // baseline.
                assertTrue(avatar.top > DrawnText.BASELINES.get("0"));
            }
            Calendar day = Calendar.getInstance();
            day.add(Calendar.DAY_OF_MONTH, -30);
            // The picked day is 00:00 thirty days back, so at 18:xx thirty days and about 18 hours
            // have passed, which must count as 30.
            pickDay(add, day);
            add.findViewById(R.id.tvAddWidget).performClick();

            ItemWidget saved = ClockSteps.saved(add);
            assertEquals(11, saved.getType());
            assertEquals(1, saved.getSize());
            assertEquals(1, saved.getColorClockStyle());
            assertEquals("Since we met", saved.getTitle());
            assertEquals("30", drawnCount(saved));
            // A day to come is counted in days to go.
            saved.setTime(saved.getTime() + 35 * 86400000L);
            assertEquals("5", drawnCount(saved));
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    static String drawnCount(ItemWidget widget) {
        Context context = org.robolectric.RuntimeEnvironment.getApplication();
        ClockSteps.settle();
        DrawnText.TEXTS.clear();
        DrawnText.CIRCLES.clear();
        BaseWidgetProvider.renderWidgetBitmap(context, widget);
        // Every day counter drawing starts with its title.
        assertEquals(widget.getTitle(), DrawnText.TEXTS.get(0));
        // The label is looked up from R.string.days, so the check follows the locale's resource.
        return DrawnText.before(context.getString(R.string.days));
    }
}
