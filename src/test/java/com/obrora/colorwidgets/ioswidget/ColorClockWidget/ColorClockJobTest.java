/*
 * Covers the color clock screens: saving a styled clock for a searched time zone, the 12-hour
 * setting at noon, and picking a size by scrolling the preview list. The first test waits for the
 * previews and taps the small one to open the zone picker. It then picks a zone, applies a style,
 * checks the saved widget, and checks that the style changes the drawing. The other two build the
 * main, settings or add screens directly and read back drawings or the shared current widget.
 */
package com.obrora.colorwidgets.ioswidget.ColorClockWidget;

import static com.obrora.colorwidgets.ioswidget.ClockSteps.render;
import static com.obrora.colorwidgets.ioswidget.ClockSteps.saved;
import static com.obrora.colorwidgets.ioswidget.ClockSteps.customizeStyle;
import static com.obrora.colorwidgets.ioswidget.ClockSteps.laidOut;
import static com.obrora.colorwidgets.ioswidget.ClockSteps.openFromTile;
import static com.obrora.colorwidgets.ioswidget.ClockSteps.pickZones;
import static com.obrora.colorwidgets.ioswidget.ClockSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.obrora.colorwidgets.ioswidget.ClockSteps;
import com.obrora.colorwidgets.ioswidget.Activity.BaseDataActivity;
import com.obrora.colorwidgets.ioswidget.Activity.MainActivity;
import com.obrora.colorwidgets.ioswidget.Activity.SettingActivity;
import com.obrora.colorwidgets.ioswidget.AddWidgetsActicity.AddWidgetSmallActivity;
import com.obrora.colorwidgets.ioswidget.Model.ItemTimeShow;
import com.obrora.colorwidgets.ioswidget.Model.ItemWidget;
import com.obrora.colorwidgets.ioswidget.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.Calendar;
import java.util.TimeZone;

import unnamed.PreviewAdapter;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class ColorClockJobTest {

    /** What the test started (renders, drawing threads, update jobs) is delivered before it ends, not into the next test. */
    @After
    public void delivered() {
        ClockSteps.delivered();
    }

    @Test
    public void colorClockTileSavesAStyledClockOfThePickedZone() throws Exception {
        ColorClockAddWidgetActivity add = openFromTile(AddWidgetSmallActivity.class, R.id.linColorclock, ColorClockAddWidgetActivity.class);
        // bitmap3 is set by the preview drawing, and the list is laid out only after it so the
        // holder at position 0 exists.
        waitFor(() -> add.previewAdapter.bitmap3 != null);
        PreviewAdapter.PreviewHolder small = (PreviewAdapter.PreviewHolder) laidOut(add, R.id.rvPreview).findViewHolderForAdapterPosition(0);
        small.imageView.performClick();
        pickZones(add, "Sydney");
        // Advances the main clock by half a second, so delayed work posted after the pick runs
        // before the style is changed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        customizeStyle(add, ColorClockCustomizeActivity.class, 5);
        add.findViewById(R.id.tvAddWidget).performClick();

        ItemWidget widget = saved(add);
        // The style expected is 5, the row position tapped, and the zone is the first search match
        // for Sydney.
        assertEquals(9, widget.getType());
        assertEquals(5, widget.getColorClockStyle());
        assertEquals("Australia/Sydney", widget.getItemTimeShow().name);
        Bitmap styled = render(add, widget);
        // Switching the same widget back to style 0 must give a different drawing from style 5.
        widget.setColorClockStyle(0);
        assertFalse(styled.sameAs(render(add, widget)));
    }

    /** With 12-hour time chosen in the settings, noon reads 12 as it does in 24-hour time. */
    @Test
    public void twelveHourTimeReadsTwelveAtNoon() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.imgSetting).performClick();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // Etc/GMT-N runs N hours ahead of UTC: the zone where it is noon now.
        int ahead = 12 - Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
        ItemWidget widget = new ItemWidget(2);
        widget.setType(9);
        widget.setColorClockStyle(2);
        widget.setClock(new ItemTimeShow("NON", "Noon", "Etc/GMT" + (ahead > 0 ? "-" + ahead : ahead < 0 ? "+" + -ahead : ""), "", "NOON"));
        Bitmap twentyFour, twelve;
        int minute;
        do {
            minute = Calendar.getInstance().get(Calendar.MINUTE);
            // Copied so the 24-hour drawing keeps its pixels while the next render runs.
            twentyFour = render(settings, widget).copy(Bitmap.Config.ARGB_8888, false);
            // The first click switches the time format and the second switches it back, so every
            // pass, and the end of the test, leave the setting as it was.
            settings.findViewById(R.id.txtTimeFormat).performClick();
            twelve = render(settings, widget);
            settings.findViewById(R.id.txtTimeFormat).performClick();
        } while (minute != Calendar.getInstance().get(Calendar.MINUTE));
        assertTrue(twentyFour.sameAs(twelve));
    }

    @Test
    public void settlingOnAPreviewPicksItsSize() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.linColorclock).performClick();
        ColorClockAddWidgetActivity add = Robolectric.buildActivity(ColorClockAddWidgetActivity.class, shadowOf(main).getNextStartedActivity()).setup().visible().get();
        RecyclerView previews = add.findViewById(R.id.rvPreview);
        previews.smoothScrollToPosition(1);
        // Two seconds of main-looper time lets the smooth scroll run to its end and reach the idle
        // state, where the preview it stopped on sets the size.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(RecyclerView.SCROLL_STATE_IDLE, previews.getScrollState());
        // Size 2 is read from the shared current widget and goes with the medium tab's selected
        // background.
        assertEquals(2, BaseDataActivity.currentWidget.getSize());
        assertEquals(R.drawable.selectesizebg, shadowOf(add.binding.txtMedium.getBackground()).getCreatedFromResId());
    }
}
