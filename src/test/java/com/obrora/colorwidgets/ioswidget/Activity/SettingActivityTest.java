/*
 * Drives the settings screen as a user would. Each test reaches it through the main screen's
 * settings button, taps rows, toggles or dialogs, and checks the started intents, stored
 * preferences and shown text. Started intents are read back in order from the activity shadow.
 * Dialogs are read as the latest shown dialog after the main looper is idled, so every tap that
 * opens something must be followed by that read before the next tap.
 */
package com.obrora.colorwidgets.ioswidget.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;

import com.obrora.colorwidgets.ioswidget.ClockSteps;
import com.obrora.colorwidgets.ioswidget.AddWidgetIntro.WidgetAddIntroActivity;
import com.obrora.colorwidgets.ioswidget.AppPreference.PreferenceManager;
import com.obrora.colorwidgets.ioswidget.GoogleAds.util.CustomRatingBar;
import com.obrora.colorwidgets.ioswidget.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    /**
     * Builds the settings screen from the intent the main screen really starts, so the test also
     * fails if the settings button stops opening it.
     */
    private static SettingActivity openSettings() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.imgSetting).performClick();
        return Robolectric.buildActivity(SettingActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    private static Intent click(SettingActivity settings, int id) {
        settings.findViewById(id).performClick();
        // Each call takes the next queued started intent, so rows must be clicked in the same
        // order their intents are checked; a row that starts nothing gives null here.
        return shadowOf(settings).getNextStartedActivity();
    }

    /** What the test started (renders, drawing threads, update jobs) is delivered before it ends, not into the next test. */
    @After
    public void delivered() {
        ClockSteps.delivered();
    }

    @Test
    public void eachRowOpensOrSendsItsTarget() {
        SettingActivity settings = openSettings();
        assertEquals(LanguageActivity.class.getName(), click(settings, R.id.LinLangauge).getComponent().getClassName());
        assertEquals(WidgetAddIntroActivity.class.getName(), click(settings, R.id.LinHowtouse).getComponent().getClassName());
        Intent privacy = click(settings, R.id.LinPrivacypolicy);
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals(settings.getString(R.string.privacy_policy_url), privacy.getDataString());
        // The share row starts a chooser, so the send intent is read from the chooser's
        // EXTRA_INTENT extra rather than from the started intent itself.
        Intent share = click(settings, R.id.LinShare).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // Only the ending is checked, so any wording may come before the store link.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + settings.getPackageName()));
        settings.findViewById(R.id.imgBack).performClick();
        assertTrue(settings.isFinishing());
    }

    /** Presses the rating bar at the given share of its width. */
    private static void touch(CustomRatingBar bar, float share) {
        // The press is made at mid-height so it lands inside the bar; for example, a 0.9 share on
        // a 500 px wide bar presses at x = 450.
        float x = bar.getWidth() * share, y = bar.getHeight() / 2f;
        // Down and up use the same point 10 ms apart, giving one tap with no drag.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void rateDialogStarsFollowTheTouch() {
        SettingActivity settings = openSettings();
        settings.findViewById(R.id.LinRateUS).performClick();
        // Runs posted main-looper work so the rate dialog is the latest dialog when it is read.
        ShadowLooper.idleMainLooper();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        CustomRatingBar bar = dialog.findViewById(R.id.ratingBar);
        // A fresh dialog starts at zero, so later values can only come from the touches.
        assertEquals(0f, bar.getRating(), 0f);
        touch(bar, 0.9f);
        assertEquals(5f, bar.getRating(), 0f);
        // A lower touch after a higher one must lower the rating rather than keep the maximum.
        touch(bar, 0.3f);
        assertEquals(2f, bar.getRating(), 0f);
        // Below four stars the rating is only thanked; four or more open the store page.
        dialog.getButton(Dialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(settings).getNextStartedActivity());
        settings.findViewById(R.id.LinRateUS).performClick();
        ShadowLooper.idleMainLooper();
        // A second dialog is shown for the second rating, so both the dialog and bar references
        // are replaced.
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        bar = dialog.findViewById(R.id.ratingBar);
        // 0.7 of the width is expected to give four stars or more, which takes the store branch.
        touch(bar, 0.7f);
        dialog.getButton(Dialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("market://details?id=" + settings.getPackageName(),
                shadowOf(settings).getNextStartedActivity().getDataString());
    }

    @Test
    public void unitsFormatIntervalAndSwitchesAreStoredAndShown() {
        SettingActivity settings = openSettings();
        // Reads the same preferences the screen writes, so each assertion checks storage and not
        // only the label.
        SharedPreferences prefs = PreferenceManager.getPreferences(settings);
        TextView temp = settings.findViewById(R.id.txtTemp), format = settings.findViewById(R.id.txtTimeFormat);
        assertEquals("C°", temp.getText().toString());
        temp.performClick();
        assertEquals("F°", temp.getText().toString());
        // The default of true means false can only come from the screen having written the key.
        assertFalse(prefs.getBoolean("temp_value", true));
        assertEquals("24h", format.getText().toString());
        format.performClick();
        assertEquals("12h", format.getText().toString());
        assertFalse(prefs.getBoolean("time_format_24h", true));

        settings.findViewById(R.id.LinPhotoInterval).performClick();
        ShadowLooper.idleMainLooper();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Item 2 of the interval list is expected to be stored as 10 under time_update and shown
        // as 10 min; the default of 1 keeps a missing write from passing.
        shadowOf(dialog.getListView()).performItemClick(2);
        assertEquals(10, prefs.getInt("time_update", 1));
        assertEquals("10 min", ((TextView) settings.findViewById(R.id.txtTime)).getText().toString());

        SwitchCompat dateLocation = settings.findViewById(R.id.sw_show_date_location);
        dateLocation.performClick();
        assertTrue(prefs.getBoolean("key_show_date_loc", false));
        // The switch is also expected to look enabled, at full alpha, once it is on.
        assertEquals(1f, dateLocation.getAlpha(), 0f);
    }
}
