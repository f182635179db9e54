/*
 * Runs the launch path end to end. A stored language choice sends the splash to the main screen.
 * The main screen's back press and exit sheet are then checked with System.exit trapped, so the
 * JVM keeps running. The trap is installed only around the yes click, and the previous security
 * manager is always put back.
 */
package com.obrora.colorwidgets.ioswidget.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import java.time.Duration;

import com.obrora.colorwidgets.ioswidget.ClockSteps;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import static org.robolectric.Shadows.shadowOf;

/**
 * Job 1: the launcher (SplashActivity) reaches the main screen with its tiles; back shows the exit
 * sheet; its yes ends the app.
 */
@RunWith(RobolectricTestRunner.class)
public class StartJobTest {

    /** What the test started (renders, drawing threads, update jobs) is delivered before it ends, not into the next test. */
    @After
    public void delivered() {
        ClockSteps.delivered();
    }

    @Test
    public void launcherReachesMainScreenAndBackExits() {
        // A language was chosen before, so the splash moves on to the main screen.
        RuntimeEnvironment.getApplication().getSharedPreferences("language_change", Context.MODE_PRIVATE)
                .edit().putBoolean("checkkk", true).commit();
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // Fifteen seconds of main-looper time are allowed for the splash's delays before the
        // started screen is read.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.get().isFinishing());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertEquals(View.VISIBLE, main.binding.linAnalalog.getVisibility());
        assertTrue(main.binding.linWorldclock.hasOnClickListeners());

        // Back goes through the dispatcher, so registered back callbacks run as they would on a
        // device.
        main.getOnBackPressedDispatcher().onBackPressed();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());

        SecurityManager previous = System.getSecurityManager();
        System.setSecurityManager(new ExitTrap());
        try {
            sheet.findViewById(com.obrora.colorwidgets.ioswidget.R.id.yes).performClick();
            // Reached only if the click returns normally, meaning System.exit was never called.
            fail("yes did not end the app");
        } catch (ExitTrap.Exit exit) {
            assertEquals(0, exit.status);
        } finally {
            // Restored in finally, so a failing assertion cannot leave the trap installed for
            // later tests.
            System.setSecurityManager(previous);
        }
        assertTrue(main.isFinishing());
    }

    /** Turns System.exit into an exception, so the test sees the app end without the JVM ending. */
    static final class ExitTrap extends SecurityManager {
        /**
         * SecurityException is unchecked, so this can leave checkExit and unwind through
         * performClick without being declared.
         */
        static final class Exit extends SecurityException {
            final int status;

            Exit(int status) {
                this.status = status;
            }
        }

        @Override
        public void checkExit(int status) {
            // Thrown before the JVM would stop, carrying the requested status for the test to
            // check.
            throw new Exit(status);
        }

        @Override
        public void checkPermission(java.security.Permission permission) {
        }
    }
}
