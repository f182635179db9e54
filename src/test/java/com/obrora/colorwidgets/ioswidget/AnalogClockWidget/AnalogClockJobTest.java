/*
 * Walks the analog clock job from the small host's analog tile: preview tap, zone pick, style
 * choice and save. It then checks the saved ItemWidget and that its style changes the drawn
 * bitmap. The ClockSteps helpers drive each step on the same add screen.
 */
package com.obrora.colorwidgets.ioswidget.AnalogClockWidget;

import static com.obrora.colorwidgets.ioswidget.ClockSteps.render;
import static com.obrora.colorwidgets.ioswidget.ClockSteps.saved;
import static com.obrora.colorwidgets.ioswidget.ClockSteps.customizeStyle;
import static com.obrora.colorwidgets.ioswidget.ClockSteps.openFromTile;
import static com.obrora.colorwidgets.ioswidget.ClockSteps.pickZones;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;

import com.obrora.colorwidgets.ioswidget.ClockSteps;
import com.obrora.colorwidgets.ioswidget.AddWidgetsActicity.AddWidgetSmallActivity;
import com.obrora.colorwidgets.ioswidget.Model.ItemWidget;
import com.obrora.colorwidgets.ioswidget.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;


@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class AnalogClockJobTest {

    /** What the test started (renders, drawing threads, update jobs) is delivered before it ends, not into the next test. */
    @After
    public void delivered() {
        ClockSteps.delivered();
    }

    @Test
    public void analogTileSavesAStyledClockOfThePickedZone() throws Exception {
        AnalogClockAddWidgetActivity add = openFromTile(AddWidgetSmallActivity.class, R.id.linAnalalog, AnalogClockAddWidgetActivity.class);
        add.findViewById(R.id.rvPreview).performClick();
        pickZones(add, "Tokyo");
        // Half a second of main-looper time is run between picking the zone and choosing the
        // style.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        customizeStyle(add, AnalogCustomizeActivity.class, 4);
        add.findViewById(R.id.tvAddWidget).performClick();

        // The saved widget is expected to carry type 12, id 5, style 4 and the Tokyo zone.
        ItemWidget widget = saved(add);
        assertEquals(12, widget.getType());
        assertEquals(5, widget.getIdWidget());
        assertEquals(4, widget.getColorClockStyle());
        assertEquals("Asia/Tokyo", widget.getItemTimeShow().name);
        Bitmap styled = render(add, widget);
        // Only the style changes before the second drawing, so equal bitmaps would mean the style
        // never reaches the drawing.
        widget.setColorClockStyle(0);
        assertFalse(styled.sameAs(render(add, widget)));
    }
}
