/*
 * Renders ItemWidgets through BaseWidgetProvider.renderWidgetBitmap and checks the bitmaps' sizes
 * and chosen pixels. Robolectric's native graphics mode makes the drawing real, so pixel colours
 * and transparency can be asserted, and the class-wide qualifiers fix a 411×891 dp xxhdpi screen
 * so the expected sizes hold. Each test builds its widget with the widget helper, sets the
 * colours, font, time, city or photo that kind needs, then renders.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import com.obrora.colorwidgets.ioswidget.Model.ItemTimeShow;
import com.obrora.colorwidgets.ioswidget.Model.ItemWidget;
import com.obrora.colorwidgets.ioswidget.R;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class BaseWidgetProviderTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private static ItemWidget widget(int type, int size) {
        ItemWidget widget = new ItemWidget(size);
        widget.setType(type);
        return widget;
    }

    /** Each kind draws its own shape per size, with transparent rounded corners. */
    @Test
    public void kindsDrawTheirSizes() {
        // Rows are type, size, expected width and expected height in pixels; wide sizes keep about
        // 2.12:1 (800×377, 1087×512), and only type 5 renders sizes 1 and 2 at 512 high.
        int[][] cases = {{5, 1, 512, 512}, {5, 2, 1087, 512}, {5, 3, 800, 800}, {9, 2, 800, 377}, {11, 2, 800, 377},
                {11, 3, 800, 800}, {12, 1, 800, 800}, {13, 2, 800, 377}};
        for (int[] c : cases) {
            ItemWidget widget = widget(c[0], c[1]);
            widget.setColorBgClockTop(Color.BLUE);
            // -1 is the int of opaque white (0xFFFFFFFF).
            widget.setColorBgClockCen(-1);
            widget.setColorBgClockBot(-1);
            widget.setFont("Quicksand_1.ttf");
            Bitmap bitmap = BaseWidgetProvider.renderWidgetBitmap(context, widget);
            String kind = "type " + c[0] + " size " + c[1];
            assertEquals(kind, c[2], bitmap.getWidth());
            assertEquals(kind, c[3], bitmap.getHeight());
            // A transparent (0, 0) shows the corner was rounded off; the centre, e.g. (400, 188)
            // for 800×377 after integer halving, must be fully opaque.
            assertEquals(kind, 0, Color.alpha(bitmap.getPixel(0, 0)));
            assertEquals(kind, 255, Color.alpha(bitmap.getPixel(c[2] / 2, c[3] / 2)));
        }
    }

    /** Under 100 days the countdown's ring is an arc around the count, not a disc over it. */
    @Test
    public void countdownRingLeavesItsInsideClear() {
        for (int size = 2; size <= 3; size++) {
            ItemWidget widget = widget(10, size);
            widget.setColorClockStyle(6);
            widget.setColorBgClockTop(Color.BLUE);
            widget.setColorBgClockCen(-1);
            widget.setColorBgClockBot(-1);
            // 12 × 86,400,000 ms puts the target twelve days ahead, well under the 100 days named
            // above.
            widget.setTime(System.currentTimeMillis() + 12 * 86400000L);
            Bitmap bitmap = BaseWidgetProvider.renderWidgetBitmap(context, widget);
            // The probed point lies inside the ring, so it must show the blue background; a disc
            // drawn over the count would cover it.
            assertEquals("size " + size, Color.BLUE, bitmap.getPixel(400, size == 2 ? 310 : 620));
        }
    }

    /** The world clock draws each city's time; with no city the placeholder stays. */
    @Test
    public void worldClockNeedsACity() {
        ItemWidget widget = widget(1, 2);
        Bitmap placeholder = BaseWidgetProvider.renderWidgetBitmap(context, widget);
        // sameAs compares pixels, so the render must equal the im_photo drawable exactly.
        assertTrue(placeholder.sameAs(BitmapFactory.decodeResource(context.getResources(), R.drawable.im_photo)));
        widget.setClock(new ItemTimeShow("JPN", "Japan", "Asia/Tokyo", "+09:00", "JST"));
        assertEquals(800, BaseWidgetProvider.renderWidgetBitmap(context, widget).getHeight());
    }

    /** A photo is cut to the widget's shape from its middle. */
    @Test
    public void photoIsCroppedToTheWidget() throws Exception {
        // Worked crop: keeping 800:377 from a 400×300 photo keeps all 400 columns and about 188
        // middle rows, then scales 2×, so the green band x 150–249 lands at x 300–499; x 400 is
        // green and x 100, from source x 50, is red.
        Bitmap photo = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.RED);
        for (int x = 150; x < 250; x++) {
            for (int y = 0; y < 300; y++) {
                photo.setPixel(x, y, Color.GREEN);
            }
        }
        File file = new File(context.getCacheDir(), "Cropped Photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ItemWidget widget = widget(4, 2);
        widget.addPhoto(new String[]{file.getPath()});
        Bitmap bitmap = BaseWidgetProvider.renderWidgetBitmap(context, widget);
        assertEquals(800, bitmap.getWidth());
        assertEquals(377, bitmap.getHeight());
        assertEquals(Color.GREEN, bitmap.getPixel(400, 188));
        assertEquals(Color.RED, bitmap.getPixel(100, 188));
    }

    /** A bitmap larger than 1.5 screens is scaled down to that area. */
    @Test
    @Config(qualifiers = "w320dp-h470dp-mdpi")
    public void largeBitmapIsScaledToTheScreen() {
        // The mdpi screen set above replaces the class-wide one and is small enough that this
        // render meets the 1.5-screen cap; only the width is checked.
        Bitmap bitmap = BaseWidgetProvider.renderWidgetBitmap(context, widget(5, 1));
        assertEquals(441, bitmap.getWidth());
    }
}
