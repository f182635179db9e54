/*
 * Checks that WidgetUtils2 reads today's calendar instances only once READ_CALENDAR is granted and
 * that the wide widget draws them. FakeCalendar is registered under CalendarContract.AUTHORITY,
 * answers every query with one event and records the queried path. The same widget is rendered
 * before and after the grant, and the two bitmaps must differ.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.CalendarContract;

import com.obrora.colorwidgets.ioswidget.Model.ItemEvent;
import com.obrora.colorwidgets.ioswidget.Model.ItemWidget;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CalendarRendererTest {

    /** The calendar's instances: one event, on the day the query asks for. */
    public static class FakeCalendar extends ContentProvider {
        /**
         * Static so the test can read the last query's path after the call returns; each query
         * overwrites it.
         */
        static List<String> asked;

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            asked = uri.getPathSegments();
            MatrixCursor cursor = new MatrixCursor(projection);
            // Segment 2 of instances/when/<begin>/<end> is the range start in ms; the event runs
            // 9:00 to 10:00 after it, e.g. begin 0 gives 32,400,000 to 36,000,000.
            long begin = Long.parseLong(asked.get(2));
            // MatrixCursor.addRow throws unless the row has one value per projection column, so
            // the caller's projection must have six.
            cursor.addRow(new Object[]{"Dentist", "", begin + 9 * 3600000L, begin + 10 * 3600000L, 0, 0xFF34C759});
            return cursor;
        }

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    public void todaysEventsAreReadOnlyWithThePermissionAndDrawn() {
        Context context = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(FakeCalendar.class, CalendarContract.AUTHORITY);
        ItemWidget widget = new ItemWidget(2);
        // Without the permission the load is expected to return an empty list rather than throw.
        assertTrue(WidgetUtils2.loadTodayEvents(context).isEmpty());
        Bitmap withoutEvents = WidgetUtils2.renderWideWidget(context, null, widget);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR);
        ArrayList<ItemEvent> events = WidgetUtils2.loadTodayEvents(context);
        assertEquals("Dentist", events.get(0).getTitle());
        Calendar day = WidgetUtils2.startOfToday();
        long today = day.getTimeInMillis();
        day.add(Calendar.DAY_OF_MONTH, 1);
        // The range must be local midnight today to midnight tomorrow; adding a calendar day
        // rather than 86,400,000 ms keeps this right across a daylight-saving change.
        assertEquals(List.of("instances", "when", "" + today, "" + day.getTimeInMillis()), FakeCalendar.asked);
        assertFalse(withoutEvents.sameAs(WidgetUtils2.renderWideWidget(context, null, widget)));
    }
}
