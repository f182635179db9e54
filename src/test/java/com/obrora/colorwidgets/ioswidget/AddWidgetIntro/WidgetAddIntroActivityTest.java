/*
 * Follows the how-to-use intro from the settings screen and pages through it with its bottom
 * button. On each of the five pages it checks the pager index, the text shown and the button
 * label. The intro is reached through the intents the main and settings screens really start, so a
 * broken link on that path also fails this test.
 */
package com.obrora.colorwidgets.ioswidget.AddWidgetIntro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.obrora.colorwidgets.ioswidget.ClockSteps;
import com.obrora.colorwidgets.ioswidget.Activity.MainActivity;
import com.obrora.colorwidgets.ioswidget.Activity.SettingActivity;
import com.obrora.colorwidgets.ioswidget.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WidgetAddIntroActivityTest {

    /** What the test started (renders, drawing threads, update jobs) is delivered before it ends, not into the next test. */
    @After
    public void delivered() {
        ClockSteps.delivered();
    }

    @Test
    public void buttonPagesThroughTheIntroThenCloses() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.imgSetting).performClick();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        settings.findViewById(R.id.LinHowtouse).performClick();
        WidgetAddIntroActivity intro = Robolectric.buildActivity(WidgetAddIntroActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();
        TextView text = intro.findViewById(R.id.tvContent), button = intro.findViewById(R.id.tvAddWidget);
        int[] pages = {R.string.intro_1, R.string.intro_2, R.string.intro_3, R.string.intro_4, R.string.intro_5};
        // Each pass checks a page and then clicks once; the fifth click, made on the last page, is
        // the one expected to close the intro.
        for (int page = 0; page < pages.length; page++) {
            assertEquals(page, intro.binding.viewPager.getCurrentItem());
            assertEquals(intro.getString(pages[page]), text.getText().toString());
            // Pages 0 to 3 show next and page 4 shows try_now, so page 3 still reads next.
            assertEquals(intro.getString(page < 4 ? R.string.next : R.string.try_now), button.getText().toString());
            assertFalse(intro.isFinishing());
            intro.findViewById(R.id.rlBot).performClick();
        }
        assertTrue(intro.isFinishing());
    }
}
