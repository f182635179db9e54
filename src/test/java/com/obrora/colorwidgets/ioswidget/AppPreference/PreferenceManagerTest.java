package com.obrora.colorwidgets.ioswidget.AppPreference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.obrora.colorwidgets.ioswidget.Model.ItemWidget;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PreferenceManagerTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** A stored widget comes back as JSON with its id, kind, size, colours and texts. */
    @Test
    public void storedWidgetsComeBackWhole() {
        ItemWidget widget = new ItemWidget(3);
        widget.setIdWidget(17);
        widget.setType(9);
        widget.setFont("Quicksand_1.ttf");
        widget.putColor("bg_color", 0xff336699);
        ArrayList<ItemWidget> widgets = new ArrayList<>();
        widgets.add(widget);
        PreferenceManager.saveWidgets(context, widgets);

        ItemWidget back = (ItemWidget) PreferenceManager.getWidgets(context).get(0);
        assertEquals(17, back.getIdWidget());
        assertEquals(9, back.getType());
        assertEquals(3, back.getSize());
        assertEquals("Quicksand_1.ttf", back.getFont());
        assertEquals(0xff336699, back.getColor("bg_color", -1));
        assertEquals(-1, back.getQuoteIndex());
    }

    /** Unreadable or missing storage gives an empty list and no weather, never an error. */
    @Test
    public void unreadableStorageGivesNothing() {
        PreferenceManager.getPreferences(context).edit().putString("arr_widget", "{not a list").commit();
        assertTrue(PreferenceManager.getWidgets(context).isEmpty());
        assertNull(PreferenceManager.getWeather(context));
    }
}
