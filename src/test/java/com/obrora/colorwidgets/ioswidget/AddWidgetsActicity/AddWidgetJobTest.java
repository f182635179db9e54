/*
 * Checks the widget configure flow for all three sizes. An id is bound to the size's provider,
 * that size's configure activity is launched with it, and the quotes tile opens
 * QuotesAddWidgetActivity for a result, which is fed back to the host by hand. The host must
 * return RESULT_OK with the same id, storage must hold a matching ItemWidget, and a bitmap must be
 * drawn for it. A final delete broadcast checks that only that one widget leaves storage.
 */
package com.obrora.colorwidgets.ioswidget.AddWidgetsActicity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import com.obrora.colorwidgets.ioswidget.Activity.MainActivity;
import com.obrora.colorwidgets.ioswidget.ClockSteps;
import com.obrora.colorwidgets.ioswidget.QuotesWidget.QuotesAddWidgetActivity;
import com.obrora.colorwidgets.ioswidget.AppPreference.PreferenceManager;
import com.obrora.colorwidgets.ioswidget.Model.ItemWidget;
import com.obrora.colorwidgets.ioswidget.ProviderWidget.ProviderLarge;
import com.obrora.colorwidgets.ioswidget.ProviderWidget.ProviderMedium;
import com.obrora.colorwidgets.ioswidget.ProviderWidget.ProviderSmall;
import com.obrora.colorwidgets.ioswidget.R;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class AddWidgetJobTest {

    /** What the test started (renders, drawing threads, update jobs) is delivered before it ends, not into the next test. */
    @After
    public void delivered() {
        ClockSteps.delivered();
    }

    /** The host places a widget of each size; the user picks the analog clock and saves it. */
    @Test
    public void configureScreenStoresDrawsAndReturnsTheWidget() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        Class<?>[][] sizes = {{AddWidgetSmallActivity.class, ProviderSmall.class},
                {AddWidgetMediumActivity.class, ProviderMedium.class}, {AddWidgetLargeActivity.class, ProviderLarge.class}};
        for (int size = 1; size <= 3; size++) {
            // Ids 41, 42 and 43 go with sizes 1 to 3; the table is indexed from 0, so size 2 uses
            // the medium pair.
            int id = 40 + size;
            shadowOf(manager).bindAppWidgetId(id, new ComponentName(context, sizes[size - 1][1]));
            Intent placed = new Intent(context, sizes[size - 1][0]).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id);
            // The cast requires each configure activity to extend MainActivity.
            MainActivity host = (MainActivity) Robolectric.buildActivity((Class<? extends Activity>) sizes[size - 1][0], placed).setup().get();

            host.findViewById(R.id.linMotivationalquotes).performClick();
            ShadowLooper.idleMainLooper();
            // The tile starts the add screen for a result, so its intent is taken from the
            // for-result queue.
            Intent addScreen = shadowOf(host).getNextStartedActivityForResult().intent;
            QuotesAddWidgetActivity add = Robolectric.buildActivity(QuotesAddWidgetActivity.class, addScreen).setup().get();
            ClockSteps.tapAdd(add);
            ShadowActivity addShadow = shadowOf(add);
            assertTrue(add.isFinishing());
            // receiveResult hands the add screen's result code and intent to the host, as an
            // activity result would arrive.
            shadowOf(host).receiveResult(addScreen, addShadow.getResultCode(), addShadow.getResultIntent());

            assertEquals(Activity.RESULT_OK, shadowOf(host).getResultCode());
            assertEquals(id, shadowOf(host).getResultIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1));
            ArrayList<ItemWidget> stored = PreferenceManager.getWidgets(context);
            // The newest entry is last in the stored list, so it belongs to this size's widget.
            ItemWidget widget = stored.get(stored.size() - 1);
            assertEquals(id, widget.getIdWidget());
            assertEquals(6, widget.getType());
            assertEquals(size, widget.getSize());
            Bitmap shown = ClockSteps.widgetBitmap(manager, id);
            // Expected pixel widths under the fixed qualifiers: 512 for small, 1087 for medium and
            // 800 for large.
            assertEquals(size == 1 ? 512 : size == 2 ? 1087 : 800, shown.getWidth());
        }

        // The host removes the medium widget: only it leaves the storage.
        context.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_DELETED)
                .setComponent(new ComponentName(context, ProviderMedium.class)).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 42));
        // Runs the main looper so the provider handles the broadcast before storage is read.
        ShadowLooper.idleMainLooper();
        ArrayList<Integer> ids = new ArrayList<>();
        for (ItemWidget widget : (ArrayList<ItemWidget>) PreferenceManager.getWidgets(context)) {
            ids.add(widget.getIdWidget());
        }
        // Id 42 was the medium widget, so removing it leaves 41 and 43 in their stored order.
        assertEquals(java.util.Arrays.asList(41, 43), ids);
    }
}
