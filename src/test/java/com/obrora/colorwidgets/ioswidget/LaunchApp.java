/*
 * Follows the app from its launcher entry until a screen stays, under Robolectric with native
 * graphics on a fixed phone-sized screen. The launcher intent is resolved through the package
 * manager. Each screen is built by start and idled, and the intent it started is taken. The loop
 * moves on only while the current screen is finishing. The picture's folder is found through the
 * test config properties on the classpath.
 */
package com.obrora.colorwidgets.ioswidget;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.List;
import java.util.Properties;

import com.obrora.colorwidgets.ioswidget.Activity.LanguageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app under Robolectric: `mvn test -Dtest=LaunchApp` (its name matches no default test
 * pattern, so a plain `mvn test` leaves it out). The manifest's launcher activity is started and
 * followed through the screens it opens until one stays (on a first run the language screen's
 * done is tapped, keeping the language it proposes); each screen's name is printed and a picture
 * of the last one written to the build directory (target/screenshots/screen.png).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        // Limiting the query to this app's package means only its own launcher activities come
        // back.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The first match is used; an empty list would throw IndexOutOfBoundsException on the next
        // line.
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0);
        // Naming the class makes the intent explicit, which start needs because it loads the
        // activity class by that name.
        launcher.setClassName(found.get(0).activityInfo.packageName, found.get(0).activityInfo.name);
        // Runs before any activity is built, as the quotes and timer tests also do before each
        // test.
        ClockSteps.startProcess();
        Activity screen = start(launcher);
        while (true) {
            System.out.println("screen shown: " + screen.getClass().getSimpleName());
            // Fifteen seconds of virtual time let delayed posts run, so a screen that forwards
            // after a pause has started its next activity before it is checked.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
            // getNextStartedActivity consumes the intent, so each pass sees only starts made since
            // the last one.
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (next == null && screen instanceof LanguageActivity) {
                // First run: the language screen waits for a choice; take the one it proposes.
                System.out.println("tap: done (language " + screen.getSharedPreferences("language_change", 0).getString("check_language", "") + ")");
                screen.findViewById(R.id.imgDone).performClick();
                next = shadowOf(screen).getNextStartedActivity();
            }
            // A screen that started nothing, or that started another screen but is not finishing,
            // is the one that stays and gets photographed.
            if (next == null || !screen.isFinishing()) {
                break;
            }
            screen = start(next);
        }
        View decor = screen.getWindow().getDecorView();
        // After visible() the decor has its laid-out size; at w411dp-h891dp and xxhdpi's factor of
        // 3, a full-screen decor is 1233 by 2673 pixels.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // In the build directory, where the build put the resource package: <build>/screenshots/screen.png
        Properties build = new Properties();
        // The Android build writes this properties file for Robolectric; if it is absent, in is
        // null and Properties.load throws NullPointerException.
        try (InputStream in = LaunchApp.class.getClassLoader().getResourceAsStream("com/android/tools/test_config.properties")) {
            build.load(in);
        }
        // If the resource package is at <dir>/resources.ap_, the picture goes to
        // <dir>/screenshots/screen.png.
        File out = new File(new File(build.getProperty("android_resource_apk")).getParentFile(), "screenshots/screen.png");
        // The result of mkdirs is ignored; a folder that cannot be made shows up as a
        // FileNotFoundException when the stream opens.
        out.getParentFile().mkdirs();
        try (OutputStream stream = new FileOutputStream(out)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("picture of " + screen.getClass().getSimpleName() + ": " + out.getAbsolutePath());
    }

    /**
     * Builds the activity named by the intent's component and drives it through setup and visible,
     * so it has a window with a size. An implicit intent would have a null component. A class that
     * is not an Activity makes asSubclass throw ClassCastException.
     */
    private static Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().visible().get();
    }
}
