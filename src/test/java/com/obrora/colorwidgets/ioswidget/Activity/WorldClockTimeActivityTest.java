/*
 * Exercises the world clock zone picker. Each test opens it with a data_pos mode, searches the
 * zone list, taps results into clock slots and reads what it returns. open waits for zones in the
 * adapter, search types into the search field and reads the adapter's list back, and pick taps the
 * first laid-out row of that list. data_pos decides how many cities tvCancel requires before the
 * picker finishes: four for 4, one for 10 and none for 0.
 */
package com.obrora.colorwidgets.ioswidget.Activity;

import static com.obrora.colorwidgets.ioswidget.ClockSteps.idle;
import static com.obrora.colorwidgets.ioswidget.ClockSteps.laidOut;
import static com.obrora.colorwidgets.ioswidget.ClockSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.google.gson.Gson;
import com.obrora.colorwidgets.ioswidget.ClockSteps;
import com.obrora.colorwidgets.ioswidget.AnalogClockWidget.LayoutClock;
import com.obrora.colorwidgets.ioswidget.Model.ItemTimeShow;
import com.obrora.colorwidgets.ioswidget.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class WorldClockTimeActivityTest {

    private static WorldClockTimeActivity open(int dataPos) throws InterruptedException {
        Intent intent = new Intent().putExtra("data_pos", dataPos);
        WorldClockTimeActivity picker = Robolectric.buildActivity(WorldClockTimeActivity.class, intent).setup().visible().get();
        // Searching before the adapter holds any zone would filter an empty list, so the helper
        // waits for the first item.
        waitFor(() -> picker.timezoneAdapter.getItemCount() > 0);
        return picker;
    }

    private static ArrayList<?> search(WorldClockTimeActivity picker, String query) {
        ((EditText) picker.findViewById(R.id.edtSearch)).setText(query);
        // The adapter's list is read right after setText, so the filter is expected to have run by
        // then.
        return (ArrayList<?>) picker.timezoneAdapter.items;
    }

    private static void pick(WorldClockTimeActivity picker, String query) {
        search(picker, query);
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so the list
        // is laid out first.
        laidOut(picker, R.id.rvTimezone).findViewHolderForAdapterPosition(0).itemView.performClick();
    }

    /** What the test started (renders, drawing threads, update jobs) is delivered before it ends, not into the next test. */
    @After
    public void delivered() {
        ClockSteps.delivered();
    }

    @Test
    public void searchMatchesCountryCityOrCodeAndClearingShowsEveryZone() throws InterruptedException {
        WorldClockTimeActivity picker = open(10);
        int all = picker.timezoneAdapter.getItemCount();
        // The code jpn matches exactly one zone, Asia/Tokyo, while a country name matches every
        // zone of that country.
        ArrayList<?> japan = search(picker, "jpn");
        assertEquals(1, japan.size());
        assertEquals("Asia/Tokyo", ((ItemTimeShow) japan.get(0)).name);
        ArrayList<?> australia = search(picker, "Australia");
        assertTrue(australia.size() > 5);
        for (Object zone : australia) {
            assertEquals("Australia", ((ItemTimeShow) zone).nameCountry);
        }
        assertEquals(View.VISIBLE, picker.findViewById(R.id.imgCancel).getVisibility());
        picker.findViewById(R.id.imgCancel).performClick();
        // Clearing restores the count taken before any search, so filtering must not drop items
        // from the source list.
        assertEquals(all, picker.timezoneAdapter.getItemCount());
        assertEquals(View.GONE, picker.findViewById(R.id.imgCancel).getVisibility());
    }

    /** Each given slot of the laid-out row has a width and shows its remove button. */
    private static void assertShown(WorldClockTimeActivity picker, int... slots) {
        // Pending work is run first, so widths and visibility reflect the latest pick.
        idle();
        for (int slot : slots) {
            LayoutClock clock = picker.clockViews[slot];
            assertTrue(clock.getWidth() > 0 && clock.removeButton.isShown() && clock.removeButton.getWidth() > 0);
        }
    }

    @Test
    public void eachPickedCityShowsInItsOwnSlotFourAreNeededAndARemovedSlotIsRefilledInPlace() throws InterruptedException {
        WorldClockTimeActivity picker = open(4);
        String[] cities = {"Tokyo", "Paris", "Lima", "Cairo"};
        for (int i = 0; i < cities.length; i++) {
            // Pick i must land in slot i, so slots fill in order 0 to 3.
            pick(picker, cities[i]);
            assertShown(picker, i);
        }
        // Removing slot 1 hides only its button; slots 0, 2 and 3 keep their cities and sizes.
        picker.clockViews[1].removeButton.performClick();
        assertEquals(View.GONE, picker.clockViews[1].removeButton.getVisibility());
        assertShown(picker, 0, 2, 3);
        picker.findViewById(R.id.tvCancel).performClick();
        assertFalse(picker.isFinishing());
        assertEquals(picker.getString(R.string.four_city), ShadowToast.getTextOfLatestToast());

        // With three slots filled, the next pick must go into the freed slot 1 and not after slot
        // 3.
        pick(picker, "Nairobi");
        picker.findViewById(R.id.tvCancel).performClick();
        assertTrue(picker.isFinishing());
        // The result is a JSON array in slot order, so index 1 holds the refill and index 3 the
        // untouched Cairo.
        ItemTimeShow[] result = new Gson().fromJson(shadowOf(picker).getResultIntent().getStringExtra("result_mul"), ItemTimeShow[].class);
        assertEquals(4, result.length);
        assertEquals("Africa/Nairobi", result[1].name);
        assertEquals("Africa/Cairo", result[3].name);
    }

    @Test
    public void oneCityIsNeededInMode10AndBrowsingReturnsNothing() throws InterruptedException {
        WorldClockTimeActivity picker = open(10);
        picker.findViewById(R.id.tvCancel).performClick();
        assertFalse(picker.isFinishing());
        assertEquals(picker.getString(R.string.one_city), ShadowToast.getTextOfLatestToast());

        // With data_pos 0 the picker closes with nothing chosen and reports RESULT_CANCELED.
        WorldClockTimeActivity browse = open(0);
        browse.findViewById(R.id.tvCancel).performClick();
        assertTrue(browse.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(browse).getResultCode());
    }
}
