package com.obrora.colorwidgets.ioswidget.CountDownWidget;

import static com.obrora.colorwidgets.ioswidget.ClockSteps.openFromTile;
import static org.junit.Assert.assertNotNull;

import com.obrora.colorwidgets.ioswidget.AddWidgetsActicity.AddWidgetSmallActivity;
import com.obrora.colorwidgets.ioswidget.DayCounterWidget.DayCounterAddWidgetActivity;
import com.obrora.colorwidgets.ioswidget.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CountDownScratchTest {
    @Test
    public void tiles() {
        assertNotNull(openFromTile(AddWidgetSmallActivity.class, R.id.linCountddown, CountDownAddWidgetActivity.class));
        assertNotNull(openFromTile(AddWidgetSmallActivity.class, R.id.linDaycounter, DayCounterAddWidgetActivity.class));
    }
}
