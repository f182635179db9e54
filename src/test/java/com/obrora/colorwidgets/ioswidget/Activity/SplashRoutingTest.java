/*
 * Checks where the splash goes on a first run with no network, timing its delay from a clock
 * reading taken just before the activity is built.
 */
package com.obrora.colorwidgets.ioswidget.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;

import java.time.Duration;

import com.obrora.colorwidgets.ioswidget.ClockSteps;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Where the splash goes: on a first run the language screen comes next; offline no ad is waited
 * for and it moves on after 1.5 s.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashRoutingTest {

    /** What the test started (renders, drawing threads, update jobs) is delivered before it ends, not into the next test. */
    @After
    public void delivered() {
        ClockSteps.delivered();
    }

    @Test
    public void firstRunOfflineGoesToTheLanguageScreenAfterTheShortDelay() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device look offline to the splash.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        long t0 = SystemClock.uptimeMillis();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        // The splash's own animations move the clock while it starts, so the delay counts from t0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(t0 + 1400 - SystemClock.uptimeMillis()));
        assertNull(shadowOf(splash).getNextStartedActivity());
        // 200 ms more reaches t0 + 1600, past the step, so the next screen must have been started
        // by now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(LanguageActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // Offline, the splash is expected never to have created its ad manager.
        assertNull(splash.adManager);
    }
}
