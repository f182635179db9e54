/*
 * Robolectric tests of MainActivity's tiles and ad area. A tile is clicked, the main looper is
 * drained, and the recorded intent is checked for its target screen, its permission request or its
 * widget JSON. Permissions are granted or denied through Robolectric shadows and AdConfig is set
 * per test. Each test therefore arranges the shared state it relies on and restores what it
 * changes.
 */
package com.obrora.colorwidgets.ioswidget.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;

import com.google.gson.Gson;
import com.obrora.colorwidgets.ioswidget.ClockSteps;
import com.obrora.colorwidgets.ioswidget.AnalogClockWidget.AnalogClockAddWidgetActivity;
import com.obrora.colorwidgets.ioswidget.BatteryWidget.BatteryAddWidgetActivity;
import com.obrora.colorwidgets.ioswidget.CalendarWidget.CalendarAddWidgetActivity;
import com.obrora.colorwidgets.ioswidget.ColorClockWidget.ColorClockAddWidgetActivity;
import com.obrora.colorwidgets.ioswidget.ContactWidget.ContactAddWidgetActivity;
import com.obrora.colorwidgets.ioswidget.CountDownWidget.CountDownAddWidgetActivity;
import com.obrora.colorwidgets.ioswidget.DayCounterWidget.DayCounterAddWidgetActivity;
import com.obrora.colorwidgets.ioswidget.ImageWidget.Activity.ImageAddWidgetActivity;
import com.obrora.colorwidgets.ioswidget.Model.ItemWidget;
import com.obrora.colorwidgets.ioswidget.NoteWidget.NoteAddWidgetActivity;
import com.obrora.colorwidgets.ioswidget.QuotesWidget.QuotesAddWidgetActivity;
import com.obrora.colorwidgets.ioswidget.R;
import com.obrora.colorwidgets.ioswidget.WorldClockWidget.WorldClockAddWidgetActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The main screen's tiles: each opens its kind's add screen with the widget type the providers
 * draw, and the tiles that need permissions ask for them first.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    private static MainActivity mainScreen() {
        // Each call builds a new, resumed MainActivity, so tests share no screen.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static Intent tap(MainActivity main, int tileId) {
        main.findViewById(tileId).performClick();
        // Idling runs the work the click posted to the main thread, so a start made after a post
        // is recorded before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity removes the intent it returns, so each tap reads only its own
        // start; it returns null when nothing was started.
        return shadowOf(main).getNextStartedActivity();
    }

    /** What the test started (renders, drawing threads, update jobs) is delivered before it ends, not into the next test. */
    @After
    public void delivered() {
        ClockSteps.delivered();
    }

    @Test
    public void eachTileOpensItsAddScreenWithItsWidgetType() {
        // With these granted, the tiles that need permissions skip their requests and start their
        // add screens at once.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS,
                Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.POST_NOTIFICATIONS);
        // Each row holds the tile id, the expected add screen and the expected widget type.
        Object[][] tiles = {
                {R.id.linWorldclock, WorldClockAddWidgetActivity.class, 1},
                {R.id.linBattery, BatteryAddWidgetActivity.class, 2},
                {R.id.lincalendar, CalendarAddWidgetActivity.class, 3},
                {R.id.linImage, ImageAddWidgetActivity.class, 4},
                {R.id.linNote, NoteAddWidgetActivity.class, 5},
                {R.id.linMotivationalquotes, QuotesAddWidgetActivity.class, 6},
                {R.id.linColorclock, ColorClockAddWidgetActivity.class, 9},
                {R.id.linCountddown, CountDownAddWidgetActivity.class, 10},
                {R.id.linDaycounter, DayCounterAddWidgetActivity.class, 11},
                {R.id.linAnalalog, AnalogClockAddWidgetActivity.class, 12},
                {R.id.linContact, ContactAddWidgetActivity.class, 13},
        };
        MainActivity main = mainScreen();
        for (Object[] tile : tiles) {
            Intent opened = tap(main, (Integer) tile[0]);
            assertNotNull("tile " + tile[1], opened);
            assertEquals(((Class<?>) tile[1]).getName(), opened.getComponent().getClassName());
            // The add screen receives the widget as Gson JSON under data_item_widget; parsing it
            // checks the type the providers will draw.
            ItemWidget widget = new Gson().fromJson(opened.getStringExtra("data_item_widget"), ItemWidget.class);
            assertEquals("type of " + tile[1], (int) tile[2], widget.getType());
        }
        // The settings icon is checked last on the same screen, after every tile's start has been
        // consumed.
        assertEquals(SettingActivity.class.getName(), tap(main, R.id.imgSetting).getComponent().getClassName());
    }

    @Test
    public void contactTileAsksForPermissionsAndADenialShowsTheSettingsDialog() {
        MainActivity main = mainScreen();
        // Without the contact permission the tap yields a permission request, which Robolectric
        // records as a started intent with this action.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, tap(main, R.id.linContact).getAction());
        String[] asked = shadowOf(main).getLastRequestedPermission().requestedPermissions;
        assertTrue(java.util.Arrays.asList(asked).contains(Manifest.permission.READ_CONTACTS));

        // A new int array holds 0 in every slot, which equals PERMISSION_GRANTED; only the first
        // asked permission is set to denied.
        int[] results = new int[asked.length];
        results[0] = PackageManager.PERMISSION_DENIED;
        // The result is fed straight to the activity with request code 123, in place of the system
        // prompt's answer.
        main.onRequestPermissionsResult(123, asked, results);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(main.getString(R.string.permission_denied), shadowOf(dialog).getTitle().toString());

        // With every result granted, the same callback now starts the contact add screen.
        java.util.Arrays.fill(results, PackageManager.PERMISSION_GRANTED);
        main.onRequestPermissionsResult(123, asked, results);
        assertEquals(ContactAddWidgetActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void nativeAdThatDoesNotFillHidesTheAdArea() {
        // With a native ad id set, the main screen requests a native ad. Under Robolectric the ad
        // does not fill, and the screen must hide both the ad frame and its loading layout.
        unnamed.AdConfig.nativeBannerAll = "native-main";
        try {
            MainActivity main = mainScreen();
            // Idling delivers the ad load's failure before the visibilities are read.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(View.GONE, main.binding.relativeBottom1.getVisibility());
            assertEquals(View.GONE, main.binding.destinyNativeAds.loadingLayout.getVisibility());
        } finally {
            // AdConfig.nativeBannerAll is static, so it is reset even when an assertion fails,
            // which keeps the id out of other tests.
            unnamed.AdConfig.nativeBannerAll = "";
        }
    }
}
