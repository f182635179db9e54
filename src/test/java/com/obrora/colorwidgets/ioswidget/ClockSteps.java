package com.obrora.colorwidgets.ioswidget;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.obrora.colorwidgets.ioswidget.Activity.MainActivity;
import com.obrora.colorwidgets.ioswidget.Activity.WorldClockTimeActivity;
import com.obrora.colorwidgets.ioswidget.AppCommanClass.TabView;
import com.obrora.colorwidgets.ioswidget.CustomizeWidget.WidgetCustomizeActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import java.util.function.BooleanSupplier;

/** Steps a user takes on the clock screens, shared by the clock tests. */
public final class ClockSteps {

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets background work post its result to the main thread. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** The host places widget id 5 on a configure screen; the user taps a main-screen tile. */
    public static <T extends Activity> T openFromTile(Class<? extends MainActivity> host, int tile, Class<T> screen) {
        Intent placing = new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 5);
        MainActivity main = Robolectric.buildActivity(host, placing).setup().get();
        main.findViewById(tile).performClick();
        idle();
        return Robolectric.buildActivity(screen, shadowOf(main).getNextStartedActivityForResult().intent).setup().visible().get();
    }

    public static RecyclerView laidOut(Activity activity, int id) {
        RecyclerView list = activity.findViewById(id);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2400);
        idle();
        return list;
    }

    /** The zone picker the screen opened last: each query is searched and its first row tapped. */
    public static WorldClockTimeActivity pickZones(Activity screen, String... queries) throws InterruptedException {
        IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        WorldClockTimeActivity picker = Robolectric.buildActivity(WorldClockTimeActivity.class, request.intent).setup().visible().get();
        waitFor(() -> picker.timezoneAdapter.getItemCount() > 0);
        for (String query : queries) {
            ((EditText) picker.findViewById(R.id.edtSearch)).setText(query);
            laidOut(picker, R.id.rvTimezone).findViewHolderForAdapterPosition(0).itemView.performClick();
        }
        if (!picker.isFinishing()) {
            picker.findViewById(R.id.tvCancel).performClick();
        }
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
}
