/*
 * Exercises the calendar tile, whose tap asks for a permission before any add screen opens.
 * answerCalendarTile taps the tile, checks the request code and feeds back a granted or denied
 * answer. One test then opens the add screen, styles and saves a widget, and shows that its
 * drawing changes with the date. The other checks the denial dialog and that no screen was
 * started. The default time zone changes during a test and is put back after each one.
 */
package com.obrora.colorwidgets.ioswidget.CalendarWidget;

import static com.obrora.colorwidgets.ioswidget.ClockSteps.render;
import static com.obrora.colorwidgets.ioswidget.ClockSteps.saved;
import static com.obrora.colorwidgets.ioswidget.ClockSteps.customizeStyle;
import static com.obrora.colorwidgets.ioswidget.ClockSteps.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;

import com.obrora.colorwidgets.ioswidget.ClockSteps;
import com.obrora.colorwidgets.ioswidget.Activity.MainActivity;
import com.obrora.colorwidgets.ioswidget.AddWidgetsActicity.AddWidgetMediumActivity;
import com.obrora.colorwidgets.ioswidget.Model.ItemWidget;
import com.obrora.colorwidgets.ioswidget.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;
import java.util.TimeZone;


@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class CalendarJobTest {
    /**
     * Captured when the test instance is built, before the test changes the default zone, so
     * restoreZone can put it back.
     */
    private final TimeZone zone = TimeZone.getDefault();

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    /** Taps the calendar tile and answers its permission request (code 141). */
    static MainActivity answerCalendarTile(MainActivity main, int result) {
        main.findViewById(R.id.lincalendar).performClick();
        idle();
        PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertEquals(141, request.requestCode);
        // One answer per requested permission, all the same value, so the array's length matches
        // the requested permissions handed to the callback.
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, result);
        // Granting in the shadow application as well keeps later permission checks in step with a
        // granted answer. A denial leaves the application's permissions as they were.
        if (result == PackageManager.PERMISSION_GRANTED) {
            shadowOf(main.getApplication()).grantPermissions(request.requestedPermissions);
        }
        // The test delivers the answer itself by calling the screen's callback with the same code
        // and permissions.
        main.onRequestPermissionsResult(141, request.requestedPermissions, results);
        idle();
        return main;
    }

    /** What the test started (renders, drawing threads, update jobs) is delivered before it ends, not into the next test. */
    @After
    public void delivered() {
        ClockSteps.delivered();
    }

    @Test
    public void calendarTileSavesAStyledWidgetOfTodaysDate() {
        // The medium configure screen is placed with widget id 5, so the saved widget is expected
        // to carry id 5.
        MainActivity main = answerCalendarTile(Robolectric.buildActivity(AddWidgetMediumActivity.class,
                        ClockSteps.placing(AddWidgetMediumActivity.class, 5)).setup().get(),
                PackageManager.PERMISSION_GRANTED);
        CalendarAddWidgetActivity add = Robolectric.buildActivity(CalendarAddWidgetActivity.class,
                shadowOf(main).getNextStartedActivityForResult().intent).setup().visible().get();
        // Taps style position 4. A stored today1 color other than the -1 fallback shows the style
        // reached the widget.
        customizeStyle(add, CalendarCustomizeActivity.class, 4);
        add.findViewById(R.id.tvAddWidget).performClick();

        ItemWidget widget = saved(add);
        assertEquals(3, widget.getType());
        assertEquals(5, widget.getIdWidget());
        assertNotEquals(-1, widget.getColor(add.getString(R.string.today1), -1));
        // Two time zones a day apart show two dates: the drawn widget follows the date.
        TimeZone.setDefault(TimeZone.getTimeZone("Pacific/Kiritimati"));
        Bitmap ahead = render(add, widget), again = render(add, widget);
        if (!ahead.sameAs(again)) {
            // The zone's midnight may have passed between the two drawings: draw the pair once more.
            ahead = render(add, widget);
            again = render(add, widget);
        }
        assertTrue(ahead.sameAs(again));
        TimeZone.setDefault(TimeZone.getTimeZone("Etc/GMT+12"));
        assertFalse(ahead.sameAs(render(add, widget)));
    }

    @Test
    public void deniedCalendarPermissionShowsThePermissionDeniedDialog() {
        MainActivity main = answerCalendarTile(Robolectric.buildActivity(MainActivity.class).setup().get(),
                PackageManager.PERMISSION_DENIED);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(main.getString(R.string.permission_denied), shadowOf(dialog).getTitle().toString());
        // Only the permission request was started, no add screen.
        for (Intent started; (started = shadowOf(main).getNextStartedActivity()) != null; ) {
            assertNull(started.getComponent());
        }
    }
}
