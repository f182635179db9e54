/*
 * Drives the battery widget from a small configure screen's tile to a saved widget, and checks
 * that the ring is drawn from the system battery level. The test posts a sticky battery state and
 * opens the add screen through ClockSteps. It then styles and saves the widget, posts a new level
 * and renders the stored widget again, so the pixel at the same point changes from track grey to
 * arc green. Each test ends by draining background drawings and update jobs.
 */
package com.obrora.colorwidgets.ioswidget.BatteryWidget;

import static com.obrora.colorwidgets.ioswidget.ClockSteps.render;
import static com.obrora.colorwidgets.ioswidget.ClockSteps.saved;
import static com.obrora.colorwidgets.ioswidget.ClockSteps.customizeStyle;
import static com.obrora.colorwidgets.ioswidget.ClockSteps.openFromTile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.BatteryManager;

import com.obrora.colorwidgets.ioswidget.ClockSteps;
import com.obrora.colorwidgets.ioswidget.AddWidgetsActicity.AddWidgetSmallActivity;
import com.obrora.colorwidgets.ioswidget.Model.ItemWidget;
import com.obrora.colorwidgets.ioswidget.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import unnamed.BatteryWidgetRendererTest;



@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class BatteryJobTest {

    /** The system's sticky battery broadcast. */
    static void battery(int level, int status) {
        // The broadcast is sticky, so a later read of the battery state gets the last one sent. A
        // second call replaces the first, which is how the stored widget is drawn at the new level
        // without reopening the screen.
        RuntimeEnvironment.getApplication().sendStickyBroadcast(BatteryWidgetRendererTest.battery(level, status));
    }

    /** What the test started (renders, drawing threads, update jobs) is delivered before it ends, not into the next test. */
    @After
    public void delivered() {
        ClockSteps.delivered();
    }

    @Test
    public void batteryTileSavesAStyledWidgetDrawnAtTheBatteryLevel() {
        battery(15, BatteryManager.BATTERY_STATUS_DISCHARGING);
        // openFromTile places widget id 5, which is why the saved widget is expected to carry id
        // 5.
        BatteryAddWidgetActivity add = openFromTile(AddWidgetSmallActivity.class, R.id.linBattery, BatteryAddWidgetActivity.class);
        // The ring's 3 o'clock point: grey track at 15 %, green arc at 90 %.
        assertEquals(Color.parseColor("#a9aaae"), add.adapter.photoBitmap1.getPixel(258, 155));
        // Taps style position 3 on the style tab. A color stored under tv_color1 that is not the
        // -1 fallback shows the choice reached the saved widget.
        customizeStyle(add, BatteryCustomizeActivity.class, 3);
        add.findViewById(R.id.tvAddWidget).performClick();

        ItemWidget widget = saved(add);
        assertEquals(2, widget.getType());
        assertEquals(5, widget.getIdWidget());
        assertNotEquals(-1, widget.getColor(add.getString(R.string.tv_color1), -1));
        battery(90, BatteryManager.BATTERY_STATUS_DISCHARGING);
        // render first waits for the screens' own background drawings to end, then draws on this
        // thread at the 90 % level just posted.
        Bitmap full = render(add, widget);
        assertEquals(Color.parseColor("#65c466"), full.getPixel(258, 155));
    }
}
