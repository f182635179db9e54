/*
 * Shared helpers that stand in for the home screen and the user across the widget job tests, and
 * wait for the app's background work. The host-side helpers bind a widget id to a provider and
 * build the configure screen. The user-side helpers tap tiles, pick zones and styles, and hand
 * each child screen's result back to its caller. Rendering and the end-of-test check share one
 * rule: no thread but the test's may run app code, which is found by scanning every thread's
 * stack. All waits poll in 25 ms steps, idle the main looper between polls, and fail after 200
 * tries.
 */
package com.obrora.colorwidgets.ioswidget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.startup.AppInitializer;
import androidx.startup.InitializationProvider;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import com.obrora.colorwidgets.ioswidget.Activity.MainActivity;
import com.obrora.colorwidgets.ioswidget.Activity.WorldClockTimeActivity;
import com.obrora.colorwidgets.ioswidget.AddWidgetsActicity.AddWidgetMediumActivity;
import com.obrora.colorwidgets.ioswidget.AddWidgetsActicity.AddWidgetSmallActivity;
import com.obrora.colorwidgets.ioswidget.AppCommanClass.TabView;
import com.obrora.colorwidgets.ioswidget.AppPreference.PreferenceManager;
import com.obrora.colorwidgets.ioswidget.CustomizeWidget.WidgetCustomizeActivity;
import com.obrora.colorwidgets.ioswidget.Model.ItemWidget;
import com.obrora.colorwidgets.ioswidget.ProviderWidget.ProviderLarge;
import com.obrora.colorwidgets.ioswidget.ProviderWidget.ProviderMedium;
import com.obrora.colorwidgets.ioswidget.ProviderWidget.ProviderSmall;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.function.BooleanSupplier;

import unnamed.BaseWidgetProvider;

/** Steps a user takes on the app's screens, and what the tests read back, shared by the job tests. */
public final class ClockSteps {

    /**
     * What a phone does at process start: it creates the manifest's startup provider, which starts WorkManager.
     * A new process holds no WorkManager or startup state; Robolectric gives each test a new application but keeps
     * library statics for the whole run (robolectric#5484), so the last test's are closed and cleared first.
     */
    public static void startProcess() throws ReflectiveOperationException {
        // Closed before the statics are cleared, since afterwards nothing holds this instance's
        // database.
        WorkManagerImpl last = WorkManagerImpl.getInstance();
        if (last != null) {
            last.getWorkDatabase().close();
        }
        // Setting each static to null leaves WorkManager and the startup initializer to be built
        // anew by the provider below.
        for (Field state : new Field[]{WorkManagerImpl.class.getDeclaredField("sDefaultInstance"),
                WorkManagerImpl.class.getDeclaredField("sDelegatedInstance"), AppInitializer.class.getDeclaredField("sInstance")}) {
            state.setAccessible(true);
            state.set(null, null);
        }
        // This is the androidx-startup provider's authority. Creating the provider runs the app's
        // startup initializers, as a new process would.
        Robolectric.setupContentProvider(InitializationProvider.class, "com.obrora.colorwidgets.ioswidget.androidx-startup");
    }

    public static void idle() {
        // Runs every task already due on the main looper, without moving the clock forward for
        // delayed ones.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets background work post its result to the main thread. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        // At most 200 passes of 25 ms, about five seconds. Each idle lets results posted to the
        // main thread arrive before done is tested again.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** The home screen binds the widget id to the provider of the configure screen's size, and opens that screen with it. */
    public static Intent placing(Class<? extends MainActivity> host, int id) {
        Context context = RuntimeEnvironment.getApplication();
        // The small host maps to ProviderSmall and the medium host to ProviderMedium. Every other
        // host class maps to ProviderLarge.
        Class<?> provider = host == AddWidgetSmallActivity.class ? ProviderSmall.class
                : host == AddWidgetMediumActivity.class ? ProviderMedium.class : ProviderLarge.class;
        // The binding is made in the shadow manager, so later lookups of this id find the
        // provider.
        shadowOf(AppWidgetManager.getInstance(context)).bindAppWidgetId(id, new ComponentName(context, provider));
        return new Intent(context, host).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id);
    }

    /** The host places widget id 5 on a configure screen; the user taps a main-screen tile. */
    public static <T extends Activity> T openFromTile(Class<? extends MainActivity> host, int tile, Class<T> screen) {
        MainActivity main = Robolectric.buildActivity(host, placing(host, 5)).setup().get();
        main.findViewById(tile).performClick();
        // Lets the tile's posted work run, so the started-for-result intent is recorded before it
        // is read.
        idle();
        // visible() attaches the screen's window, so its views can be laid out and clicked.
        return Robolectric.buildActivity(screen, shadowOf(main).getNextStartedActivityForResult().intent).setup().visible().get();
    }

    /**
     * The list as the user sees it before tapping a row: laid out once the screen's drawings are done. A tap
     * starts a drawing of its own, and drawings running side by side on a small screen scale down and free
     * each other's shared bitmap.
     */
    public static RecyclerView laidOut(Activity activity, int id) {
        settle();
        RecyclerView list = activity.findViewById(id);
        // Measure specs of 0 are unspecified with no size. The fixed 1080 by 2400 pixel layout
        // then gives the list room to bind its first rows, so findViewHolderForAdapterPosition can
        // return a holder.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2400);
        idle();
        return list;
    }

    /** The zone picker the screen opened last: each query is searched and its first row tapped. */
    public static WorldClockTimeActivity pickZones(Activity screen, String... queries) throws InterruptedException {
        IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        WorldClockTimeActivity picker = Robolectric.buildActivity(WorldClockTimeActivity.class, request.intent).setup().visible().get();
        // The zone list fills in the background, and a search before it has rows would find
        // nothing to tap.
        waitFor(() -> picker.timezoneAdapter.getItemCount() > 0);
        for (String query : queries) {
            ((EditText) picker.findViewById(R.id.edtSearch)).setText(query);
            // Setting the text filters the list, and laying it out again rebinds row 0 to this
            // query's first match.
            laidOut(picker, R.id.rvTimezone).findViewHolderForAdapterPosition(0).itemView.performClick();
        }
        // A picker still open after all the picks is cancelled, so a result code and intent exist
        // to hand back.
        if (!picker.isFinishing()) {
            picker.findViewById(R.id.tvCancel).performClick();
        }
        // receiveResult calls the screen's onActivityResult with the picker's answer, as the
        // system does when a started screen returns.
        shadowOf(screen).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        return picker;
    }

    /** Opens the customize screen, picks a style on its style tab and applies it. */
    public static void customizeStyle(Activity screen, Class<? extends WidgetCustomizeActivity> customize, int style) {
        screen.findViewById(R.id.LinCustomwidget).performClick();
        IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        WidgetCustomizeActivity editor = Robolectric.buildActivity(customize, request.intent).setup().visible().get();
        ((TabView) editor.findViewById(R.id.view_tab)).tabs[1].performClick();
        laidOut(editor, R.id.rv_color).findViewHolderForAdapterPosition(style).itemView.performClick();
        editor.findViewById(R.id.tvApply).performClick();
        shadowOf(screen).receiveResult(request.intent, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        idle();
    }

    /** Add is tapped once the screen's background drawings (its previews) are done. */
    public static void tapAdd(Activity add) {
        settle();
        add.findViewById(R.id.tvAddWidget).performClick();
    }

    /** The add screen's result is OK; returns the widget it stored. */
    public static ItemWidget saved(Activity add) {
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        // Reads element 0 of the stored widgets, so it is the widget just added only when none
        // were stored before.
        return (ItemWidget) PreferenceManager.getWidgets(add).get(0);
    }

    /**
     * Draws the widget on this thread once the screens' own background drawings have ended: every
     * drawing passes through BaseWidgetProvider.currentBitmap, so one beside them may get theirs.
     */
    public static Bitmap render(Context context, ItemWidget widget) {
        settle();
        return BaseWidgetProvider.renderWidgetBitmap(context, widget);
    }

    /** Waits until no thread but this one runs the app's code (its background drawings). */
    public static void settle() {
        try {
            // Same limit of 200 passes of 25 ms as waitFor, but a timeout fails with its own
            // message.
            for (int i = 0; appWorkElsewhere(); i++) {
                assertTrue("the app's background work did not end", i < 200);
                Thread.sleep(25);
                idle();
            }
        } catch (InterruptedException e) {
            // An interrupted wait fails the test instead of returning as if everything had
            // settled.
            throw new AssertionError(e);
        }
    }

    /**
     * Run at the end of each test: every render, drawing thread and widget update job the test started has
     * handed its result to the main thread and been delivered, so none lands in the next test.
     */
    public static void delivered() {
        WorkManagerImpl work = WorkManagerImpl.getInstance();
        // Only a WorkManager built for this test's application is waited on. An instance left in
        // the statics by an earlier test belongs to another application, and there may be none at
        // all.
        boolean started = work != null && work.getApplicationContext() == RuntimeEnvironment.getApplication();
        // Repeats because idling can run main-thread callbacks that start new drawings or jobs.
        // The loop ends only when a pass leaves no app code on any other thread.
        do {
            settle();
            if (started) {
                try {
                    waitFor(() -> jobsFinished(work));
                } catch (InterruptedException e) {
                    throw new AssertionError(e);
                }
            }
            idle();
        } while (appWorkElsewhere());
    }

    /** Whether every widget update job queued so far has run. */
    private static boolean jobsFinished(WorkManager work) {
        try {
            // The future's get blocks until the query answers. An empty list counts as finished,
            // and any failure becomes an assertion error.
            return work.getWorkInfosByTag("WIDGET_UPDATE").get().stream().allMatch(job -> job.getState().isFinished());
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static boolean appWorkElsewhere() {
        for (Map.Entry<Thread, StackTraceElement[]> thread : Thread.getAllStackTraces().entrySet()) {
            // The test thread is skipped, since its own stack always holds app classes while it is
            // in this method.
            if (thread.getKey() == Thread.currentThread()) continue;
            // A thread the app has just started may have no frames yet.
            if (thread.getValue().length == 0 && thread.getKey().getName().startsWith("Thread-")) return true;
            for (StackTraceElement frame : thread.getValue()) {
                // App code is recognised by class-name prefix anywhere in the stack, so a thread
                // that is inside a library call made by app code still counts.
                if (frame.getClassName().startsWith("unnamed.") || frame.getClassName().startsWith("com.obrora.")) return true;
            }
        }
        return false;
    }

    /** The bitmap the provider set on the placed widget, once its render thread has handed it back. */
    public static Bitmap widgetBitmap(AppWidgetManager manager, int id) throws InterruptedException {
        // A one-slot array lets the lambda pass the bitmap out.
        Bitmap[] shown = new Bitmap[1];
        waitFor(() -> {
            View view = shadowOf(manager).getViewFor(id);
            ImageView image = view == null ? null : view.findViewById(R.id.im_photo);
            if (image != null && image.getDrawable() instanceof BitmapDrawable) {
                shown[0] = ((BitmapDrawable) image.getDrawable()).getBitmap();
            }
            // A bitmap 64 pixels wide or narrower is not taken, so polling goes on until a wider
            // one has been set.
            return shown[0] != null && shown[0].getWidth() > 64;
        });
        return shown[0];
    }
}
