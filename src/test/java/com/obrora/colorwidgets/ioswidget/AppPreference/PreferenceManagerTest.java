/*
 * Checks that PreferenceManager reads damaged storage without throwing: an arr_widget value that
 * does not parse as a list gives an empty widget list, and no stored weather gives null.
 */
package com.obrora.colorwidgets.ioswidget.AppPreference;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PreferenceManagerTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** Unreadable or missing storage gives an empty list and no weather, never an error. */
    @Test
    public void unreadableStorageGivesNothing() {
        PreferenceManager.getPreferences(context).edit().putString("arr_widget", "{not a list").commit();
        assertTrue(PreferenceManager.getWidgets(context).isEmpty());
        assertNull(PreferenceManager.getWeather(context));
    }
}
