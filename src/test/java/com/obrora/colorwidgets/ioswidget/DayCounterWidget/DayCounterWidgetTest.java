package com.obrora.colorwidgets.ioswidget.DayCounterWidget;

import static com.obrora.colorwidgets.ioswidget.ClockSteps.openFromTile;
import static com.obrora.colorwidgets.ioswidget.CountDownWidget.CountDownWidgetTest.apply;
import static com.obrora.colorwidgets.ioswidget.CountDownWidget.CountDownWidgetTest.customize;
import static com.obrora.colorwidgets.ioswidget.CountDownWidget.CountDownWidgetTest.enterTitle;
import static com.obrora.colorwidgets.ioswidget.CountDownWidget.CountDownWidgetTest.pickDay;
import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.obrora.colorwidgets.ioswidget.AddWidgetsActicity.AddWidgetSmallActivity;
import com.obrora.colorwidgets.ioswidget.ClockSteps;
import com.obrora.colorwidgets.ioswidget.CountDownWidget.DrawnText;
import com.obrora.colorwidgets.ioswidget.CustomizeWidget.WidgetCustomizeActivity;
import com.obrora.colorwidgets.ioswidget.Model.ItemWidget;
import com.obrora.colorwidgets.ioswidget.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Calendar;

import unnamed.BaseWidgetProvider;

/**
 * The day counter widget's job from its main-screen tile: a day in the past counts the days since,
 * a day to come the days to go. Drawings are read back as the texts they draw (DrawnText).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DrawnText.class)
public class DayCounterWidgetTest {

    /** Tile, date picker (the day at 00:00), title on the customize screen, add. */
    @Test
    public void dayCounterTileSavesATitleAndAPastDayAndDrawsTheDaysSince() {
        DayCounterAddWidgetActivity add = openFromTile(AddWidgetSmallActivity.class, R.id.linDaycounter, DayCounterAddWidgetActivity.class);
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, -30);
        pickDay(add, day);
        WidgetCustomizeActivity editor = customize(add);
        enterTitle(editor, "Since we met");
        apply(add, editor);
        add.findViewById(R.id.tvAddWidget).performClick();

        ItemWidget saved = ClockSteps.saved(add);
        assertEquals(11, saved.getType());
        assertEquals(1, saved.getSize());
        assertEquals("Since we met", saved.getTitle());
        assertEquals("30", drawnCount(saved));
        // A day to come is counted in days to go.
        saved.setTime(saved.getTime() + 35 * 86400000L);
        assertEquals("5", drawnCount(saved));
    }

    static String drawnCount(ItemWidget widget) {
        Context context = org.robolectric.RuntimeEnvironment.getApplication();
        ClockSteps.settle();
        DrawnText.TEXTS.clear();
        BaseWidgetProvider.renderWidgetBitmap(context, widget);
        assertEquals(widget.getTitle(), DrawnText.TEXTS.get(0));
        return DrawnText.before(context.getString(R.string.days));
    }
}
