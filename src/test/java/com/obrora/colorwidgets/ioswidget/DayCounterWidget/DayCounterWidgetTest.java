package com.obrora.colorwidgets.ioswidget.DayCounterWidget;

import static com.obrora.colorwidgets.ioswidget.ClockSteps.openFromTile;
import static com.obrora.colorwidgets.ioswidget.CountDownWidget.CountDownWidgetTest.apply;
import static com.obrora.colorwidgets.ioswidget.CountDownWidget.CountDownWidgetTest.customize;
import static com.obrora.colorwidgets.ioswidget.CountDownWidget.CountDownWidgetTest.enterTitle;
import static com.obrora.colorwidgets.ioswidget.CountDownWidget.CountDownWidgetTest.pickDay;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;

import com.obrora.colorwidgets.ioswidget.AddWidgetsActicity.AddWidgetMediumActivity;
import com.obrora.colorwidgets.ioswidget.AddWidgetsActicity.AddWidgetSmallActivity;
import com.obrora.colorwidgets.ioswidget.AppPreference.PreferenceManager;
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

    @Test
    public void dayCounterTileSavesATitleAndAPastDayAndDrawsTheDaysSince() {
        ItemWidget saved = save(AddWidgetSmallActivity.class, -30, "Since we met");
        assertEquals(11, saved.getType());
        assertEquals(1, saved.getSize());
        assertEquals("Since we met", saved.getTitle());
        assertEquals("30", drawnCount(saved));
    }

    @Test
    public void aDayToComeIsCountedInDaysToGo() {
        ItemWidget saved = save(AddWidgetMediumActivity.class, 5, "Holiday");
        assertEquals(2, saved.getSize());
        assertEquals("5", drawnCount(saved));
    }

    /** Tile, date picker (the day at 00:00), title on the customize screen, add. */
    static ItemWidget save(Class<? extends com.obrora.colorwidgets.ioswidget.Activity.MainActivity> host, int days, String title) {
        DayCounterAddWidgetActivity add = openFromTile(host, R.id.linDaycounter, DayCounterAddWidgetActivity.class);
        assertEquals(DayCounterAddWidgetActivity.class.getName(), add.getIntent().getComponent().getClassName());
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, days);
        pickDay(add, day);
        WidgetCustomizeActivity editor = customize(add);
        enterTitle(editor, title);
        apply(add, editor);
        add.findViewById(R.id.tvAddWidget).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        return (ItemWidget) PreferenceManager.getWidgets(add).get(0);
    }

    static String drawnCount(ItemWidget widget) {
        Context context = org.robolectric.RuntimeEnvironment.getApplication();
        DrawnText.TEXTS.clear();
        BaseWidgetProvider.renderWidgetBitmap(context, widget);
        assertEquals(widget.getTitle(), DrawnText.TEXTS.get(0));
        return DrawnText.before(context.getString(R.string.days));
    }
}
