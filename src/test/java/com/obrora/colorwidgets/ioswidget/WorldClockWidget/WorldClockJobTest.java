package com.obrora.colorwidgets.ioswidget.WorldClockWidget;

import static com.obrora.colorwidgets.ioswidget.ClockSteps.laidOut;
import static com.obrora.colorwidgets.ioswidget.ClockSteps.openFromTile;
import static com.obrora.colorwidgets.ioswidget.ClockSteps.pickZones;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;

import androidx.recyclerview.widget.RecyclerView;

import com.obrora.colorwidgets.ioswidget.AddWidgetsActicity.AddWidgetLargeActivity;
import com.obrora.colorwidgets.ioswidget.AppPreference.PreferenceManager;
import com.obrora.colorwidgets.ioswidget.Model.ItemTimeShow;
import com.obrora.colorwidgets.ioswidget.Model.ItemWidget;
import com.obrora.colorwidgets.ioswidget.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;

import unnamed.BaseWidgetProvider;
import unnamed.ClockBitmapRenderer;
import unnamed.PreviewAdapter;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class WorldClockJobTest {

    @Test
    public void worldClockTileSavesTheTwoPickedZonesAndDrawsThem() throws Exception {
        WorldClockAddWidgetActivity add = openFromTile(AddWidgetLargeActivity.class, R.id.linWorldclock, WorldClockAddWidgetActivity.class);
        RecyclerView previews = add.findViewById(R.id.rvPreview);
        previews.scrollToPosition(2);
        ((PreviewAdapter.PreviewHolder) laidOut(add, R.id.rvPreview).findViewHolderForAdapterPosition(2)).imageView.performClick();
        pickZones(add, "Tokyo", "Paris");
        assertTrue(add.clockAdapter.previews[2] != null);
        add.findViewById(R.id.tvAddWidget).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        ArrayList<ItemWidget> stored = PreferenceManager.getWidgets(add);
        ItemWidget widget = stored.get(0);
        assertEquals(1, widget.getType());
        assertEquals(3, widget.getSize());
        ItemTimeShow[] zones = widget.timeWidgets();
        assertEquals(2, zones.length);
        assertEquals("Asia/Tokyo", zones[0].name);
        assertEquals("Europe/Paris", zones[1].name);
        Bitmap drawn = BaseWidgetProvider.renderWidgetBitmap(add, widget);
        assertTrue(drawn.sameAs(ClockBitmapRenderer.renderClockLabels(add, zones)));
        ItemTimeShow[] swapped = {zones[1], zones[0]};
        assertFalse(drawn.sameAs(ClockBitmapRenderer.renderClockLabels(add, swapped)));
    }
}
