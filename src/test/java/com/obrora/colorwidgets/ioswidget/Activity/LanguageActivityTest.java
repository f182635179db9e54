/*
 * Robolectric tests of choosing a language. They walk the screens by clicking views and starting
 * each next activity from the intent the previous one recorded, then read texts and stored
 * preferences. chooseLanguage and startAndPickSpanish chain these steps, and each test ends
 * through ClockSteps.delivered.
 */
package com.obrora.colorwidgets.ioswidget.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obrora.colorwidgets.ioswidget.ClockSteps;
import com.obrora.colorwidgets.ioswidget.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class LanguageActivityTest {

    /** Main screen -> settings -> language row -> picks row `row` -> done; returns the new main screen. */
    private static MainActivity chooseLanguage(Activity main, int row) {
        main.findViewById(R.id.imgSetting).performClick();
        // getNextStartedActivity returns the intent the click started; setup() then runs the new
        // activity through create, start and resume, so its views exist.
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        settings.findViewById(R.id.LinLangauge).performClick();
        LanguageActivity language = Robolectric.buildActivity(LanguageActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();
        RecyclerView list = language.findViewById(R.id.languageListView);
        // The row must be laid out: findViewHolderForAdapterPosition gives null for an unbound
        // position, and the click would then throw.
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        language.findViewById(R.id.imgDone).performClick();
        Intent next = shadowOf(language).getNextStartedActivity();
        // The language screen starts a fresh MainActivity, whose texts the tests read in the
        // chosen language.
        return Robolectric.buildActivity(MainActivity.class, next).setup().get();
    }

    private static String analogTile(Activity main) {
        // The tile's first child must be the TextView holding its label.
        return ((TextView) ((ViewGroup) main.findViewById(R.id.linAnalalog)).getChildAt(0)).getText().toString();
    }

    /** What the test started (renders, drawing threads, update jobs) is delivered before it ends, not into the next test. */
    @After
    public void delivered() {
        ClockSteps.delivered();
    }

    @Test
    public void choosingALanguageChangesTheMainScreen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("Analog Clock", analogTile(main));
        main = chooseLanguage(main, 1);
        // Row 1 gives Hindi and row 4 gives French; these asserts fix the list order.
        assertEquals("एनालॉग घड़ी", analogTile(main));
        main = chooseLanguage(main, 4);
        assertEquals("Horloge analogique", analogTile(main));
    }

    private static Intent startApp() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Advancing the main looper by 20 seconds lets the splash screen's delayed work run, so it
        // starts its next screen.
        ShadowLooper.idleMainLooper(20, TimeUnit.SECONDS);
        return shadowOf(splash).getNextStartedActivity();
    }

    /** Starts the app, expects the language screen and taps Spanish. */
    private static LanguageActivity startAndPickSpanish() {
        Intent intent = startApp();
        // On a first start, with no language stored, the splash goes to the language screen.
        assertEquals(LanguageActivity.class.getName(), intent.getComponent().getClassName());
        LanguageActivity language = Robolectric.buildActivity(LanguageActivity.class, intent).setup().get();
        RecyclerView list = language.findViewById(R.id.languageListView);
        // Row 3 is the Spanish entry, stored as "es" once done is tapped.
        list.findViewHolderForAdapterPosition(3).itemView.performClick();
        return language;
    }

    @Test
    public void firstStartAsksTheLanguageUntilDone() {
        LanguageActivity language = startAndPickSpanish();
        // Back stores nothing, so the next start asks again.
        language.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(language.isFinishing());
        language = startAndPickSpanish();
        language.findViewById(R.id.imgDone).performClick();
        // Done saves the code under check_language, so the next start opens MainActivity directly.
        assertEquals("es", language.languagePrefs.getString("check_language", ""));
        assertEquals(MainActivity.class.getName(), startApp().getComponent().getClassName());
    }
}
