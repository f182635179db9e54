/*
 * Exercises BatteryWidgetRenderer with ACTION_BATTERY_CHANGED intents built by battery(), checking
 * the compact ring's flash icon, the large ring's colour per level, the detail texts and their
 * colours, and redraws on later broadcasts. Checks read exact ARGB pixels from bitmaps drawn with
 * Robolectric's native graphics. The last test reads its list only after idling the main looper
 * following each broadcast, and the @After hook delivers anything still pending.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.BatteryManager;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.obrora.colorwidgets.ioswidget.ClockSteps;
import com.obrora.colorwidgets.ioswidget.Model.ItemWidget;
import com.obrora.colorwidgets.ioswidget.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BatteryWidgetRendererTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** The system's battery broadcast. */
    public static Intent battery(int level, int status) {
        // Scale is fixed at 100, so level reads as a percentage; health, temperature and voltage
        // are added by the caller where needed.
        return new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, level)
                .putExtra(BatteryManager.EXTRA_SCALE, 100).putExtra(BatteryManager.EXTRA_STATUS, status);
    }

    private static boolean contains(Bitmap bitmap, String color) {
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        for (int pixel : pixels) {
            // An exact ARGB match: parseColor of #rrggbb gives alpha 255, so only fully opaque
            // pixels of that very colour count and blended edge pixels never do.
            if (pixel == Color.parseColor(color)) return true;
        }
        return false;
    }

    /** What the test started (renders, drawing threads, update jobs) is delivered before it ends, not into the next test. */
    @After
    public void delivered() {
        ClockSteps.delivered();
    }

    @Test
    public void chargingPutsTheFlashInTheRingsGap() {
        ItemWidget widget = new ItemWidget(1);
        // Discharging at 57 %, the point (155, 55) is expected in #65c466; the asserts below reuse
        // that point with the charger connected.
        int top = BatteryWidgetRenderer.drawCompactBattery(context, widget, battery(57, BatteryManager.BATTERY_STATUS_DISCHARGING)).getPixel(155, 55);
        assertEquals(Color.parseColor("#65c466"), top);
        // im_flash below 100 %, im_flash_green when full; a full battery on the charger counts as charging
        assertEquals(Color.parseColor("#FFCC00"), BatteryWidgetRenderer.drawCompactBattery(context, widget, battery(57, BatteryManager.BATTERY_STATUS_CHARGING)).getPixel(155, 55));
        assertEquals(Color.parseColor("#34C759"), BatteryWidgetRenderer.drawCompactBattery(context, widget, battery(100, BatteryManager.BATTERY_STATUS_FULL)).getPixel(155, 55));
    }

    @Test
    public void largeRingColourFollowsTheLevel() {
        String[] colours = {"#ea4e3d", "#e4ab41", "#bbe441", "#65c466"};
        // Each level must show its own colour only: 10 % #ea4e3d, 30 % #e4ab41, 50 % #bbe441, 90 %
        // #65c466.
        int[] levels = {10, 30, 50, 90};
        for (int i = 0; i < levels.length; i++) {
            Bitmap large = BatteryWidgetRenderer.drawLargeBattery(context, new ItemWidget(3), battery(levels[i], BatteryManager.BATTERY_STATUS_DISCHARGING));
            // the ring sits in the top part, above the coloured details
            large = Bitmap.createBitmap(large, 0, 0, large.getWidth(), large.getHeight() * 2 / 5);
            for (int j = 0; j < colours.length; j++) {
                assertEquals(levels[i] + "% " + colours[j], i == j, contains(large, colours[j]));
            }
        }
    }

    @Test
    public void detailsShowStatusHealthAndTemperatureInTheirColours() {
        // Inflated with no parent, as only the child TextViews are read.
        View view = LayoutInflater.from(context).inflate(R.layout.item_battery_large, null);
        Intent intent = battery(80, BatteryManager.BATTERY_STATUS_FULL)
                .putExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_OVERHEAT)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, 415).putExtra(BatteryManager.EXTRA_VOLTAGE, 4200);
        BatteryWidgetRenderer.bindBatteryInfo(view, null, intent, Color.WHITE);
        assertText(view, R.id.charging_status, R.string.full, R.color.battery_full);
        assertText(view, R.id.battery_health, R.string.over_heat, R.color.battery_bad);
        assertEquals("41", ((TextView) view.findViewById(R.id.battery_temp)).getText().toString());
        assertEquals(context.getColor(R.color.battery_medium), ((TextView) view.findViewById(R.id.battery_temp)).getCurrentTextColor());
        assertEquals("4200 mV", ((TextView) view.findViewById(R.id.charging_voltage)).getText().toString());
    }

    private void assertText(View view, int id, int text, int color) {
        TextView textView = view.findViewById(id);
        assertEquals(context.getString(text), textView.getText().toString());
        assertEquals(context.getColor(color), textView.getCurrentTextColor());
    }

    @Test
    public void laterBatteryChangesRedrawTheLatestRequest() {
        // A sticky broadcast is kept by the system, so a receiver registered later still gets this
        // 15 % state; a plain one sent now would be lost.
        context.sendStickyBroadcast(battery(15, BatteryManager.BATTERY_STATUS_DISCHARGING));
        ArrayList<Bitmap> drawn = new ArrayList<>();
        BatteryWidgetRenderer.requestCompactBitmap(context, new ItemWidget(1), drawn::add);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, drawn.size());
        // A plain broadcast reaches only receivers already registered, so the extra draws show the
        // renderer still listens after the first request.
        context.sendBroadcast(battery(90, BatteryManager.BATTERY_STATUS_DISCHARGING));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(drawn.size() > 1);
        // The newest bitmap (90 %) shows #65c466 at (258, 155) while the first (15 %) shows
        // #a9aaae, so the redraw took the later level.
        assertEquals(Color.parseColor("#65c466"), drawn.get(drawn.size() - 1).getPixel(258, 155));
        assertEquals(Color.parseColor("#a9aaae"), drawn.get(0).getPixel(258, 155));
    }
}
