package com.obrora.colorwidgets.ioswidget.WorldClockWidget;

import static com.obrora.colorwidgets.ioswidget.ClockSteps.render;
import static com.obrora.colorwidgets.ioswidget.ClockSteps.saved;
import static com.obrora.colorwidgets.ioswidget.ClockSteps.laidOut;
import static com.obrora.colorwidgets.ioswidget.ClockSteps.openFromTile;
import static com.obrora.colorwidgets.ioswidget.ClockSteps.pickZones;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;

import androidx.recyclerview.widget.RecyclerView;

import com.obrora.colorwidgets.ioswidget.AddWidgetsActicity.AddWidgetLargeActivity;
import com.obrora.colorwidgets.ioswidget.Model.ItemTimeShow;
import com.obrora.colorwidgets.ioswidget.Model.ItemWidget;
import com.obrora.colorwidgets.ioswidget.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;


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

        ItemWidget widget = saved(add);
        assertEquals(1, widget.getType());
        assertEquals(3, widget.getSize());
        ItemTimeShow[] zones = widget.timeWidgets();
        assertEquals(2, zones.length);
        assertEquals("Asia/Tokyo", zones[0].name);
        assertEquals("Europe/Paris", zones[1].name);
        Bitmap drawn = render(add, widget), labels = ClockBitmapRenderer.renderClockLabels(add, zones);
        if (!drawn.sameAs(labels)) {
            // A minute may have turned between the two drawings: draw the pair once more.
            drawn = render(add, widget);
            labels = ClockBitmapRenderer.renderClockLabels(add, zones);
        }
        assertTrue(drawn.sameAs(labels));
        ItemTimeShow[] swapped = {zones[1], zones[0]};
        assertFalse(drawn.sameAs(ClockBitmapRenderer.renderClockLabels(add, swapped)));
    }
}
