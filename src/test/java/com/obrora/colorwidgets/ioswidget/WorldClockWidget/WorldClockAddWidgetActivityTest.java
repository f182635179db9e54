/*
 * Checks that adding a world clock with no cities picked saves nothing. Each size asks for its own
 * minimum: the small tile gives the one_city message and the large tile gives four_city. Both
 * screens stay open, and after the test ClockSteps delivers any work still pending.
 */
package com.obrora.colorwidgets.ioswidget.WorldClockWidget;

import static com.obrora.colorwidgets.ioswidget.ClockSteps.openFromTile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.obrora.colorwidgets.ioswidget.ClockSteps;
import com.obrora.colorwidgets.ioswidget.AddWidgetsActicity.AddWidgetLargeActivity;
import com.obrora.colorwidgets.ioswidget.AddWidgetsActicity.AddWidgetSmallActivity;
import com.obrora.colorwidgets.ioswidget.AppPreference.PreferenceManager;
import com.obrora.colorwidgets.ioswidget.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WorldClockAddWidgetActivityTest {

    /** What the test started (renders, drawing threads, update jobs) is delivered before it ends, not into the next test. */
    @After
    public void delivered() {
        ClockSteps.delivered();
    }

    @Test
    public void addingWithoutCitiesSavesNothing() {
        // openFromTile opens the world clock add screen from the small add-widget tile.
        WorldClockAddWidgetActivity small = openFromTile(AddWidgetSmallActivity.class, R.id.linWorldclock, WorldClockAddWidgetActivity.class);
        small.findViewById(R.id.tvAddWidget).performClick();
        assertEquals(small.getString(R.string.one_city), ShadowToast.getTextOfLatestToast());
        // A refused add leaves the screen open.
        assertFalse(small.isFinishing());

        WorldClockAddWidgetActivity large = openFromTile(AddWidgetLargeActivity.class, R.id.linWorldclock, WorldClockAddWidgetActivity.class);
        large.findViewById(R.id.tvAddWidget).performClick();
        // The large tile's screen gives a different message, so the minimum depends on the
        // widget's size.
        assertEquals(large.getString(R.string.four_city), ShadowToast.getTextOfLatestToast());
        assertFalse(large.isFinishing());
        // After both refusals, the stored widget list is still empty.
        assertTrue(PreferenceManager.getWidgets(large).isEmpty());
    }
}
