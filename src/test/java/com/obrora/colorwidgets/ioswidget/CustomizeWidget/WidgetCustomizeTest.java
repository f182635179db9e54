/*
 * Runs the customize screen with native graphics, so picked pictures are really decoded and
 * cropped. tap clicks the shared list by adapter position, and picture writes a red PNG of a given
 * size. crop answers the two requests the editor makes: first the picker's, then UCrop's, by
 * building UCropActivity from the request the editor started. Each test reads its outcome from the
 * widget stored on add or from the editor's currentWidget.
 */
package com.obrora.colorwidgets.ioswidget.CustomizeWidget;

import static com.obrora.colorwidgets.ioswidget.ClockSteps.laidOut;
import static com.obrora.colorwidgets.ioswidget.ClockSteps.openFromTile;
import static com.obrora.colorwidgets.ioswidget.ClockSteps.waitFor;
import static com.obrora.colorwidgets.ioswidget.CountDownWidget.CountDownWidgetTest.apply;
import static com.obrora.colorwidgets.ioswidget.CountDownWidget.CountDownWidgetTest.customize;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.view.ViewGroup;

import com.obrora.colorwidgets.ioswidget.ClockSteps;
import com.obrora.colorwidgets.ioswidget.AddWidgetsActicity.AddWidgetSmallActivity;
import com.obrora.colorwidgets.ioswidget.AppCommanClass.TabView;
import com.obrora.colorwidgets.ioswidget.AppPreference.PreferenceManager;
import com.obrora.colorwidgets.ioswidget.CountDownWidget.CountDownAddWidgetActivity;
import com.obrora.colorwidgets.ioswidget.DayCounterWidget.DayCountCustomizeActivity;
import com.obrora.colorwidgets.ioswidget.DayCounterWidget.DayCounterAddWidgetActivity;
import com.obrora.colorwidgets.ioswidget.Model.ItemWidget;
import com.obrora.colorwidgets.ioswidget.R;
import com.yalantis.ucrop.UCropActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import unnamed.ColorAdapter;

/**
 * The customize screen's job (background, icon, font and text colour of a day counter, stored on
 * add), its picture crops, and the background rules.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WidgetCustomizeTest {

    /** What the test started (renders, drawing threads, update jobs) is delivered before it ends, not into the next test. */
    @After
    public void delivered() {
        ClockSteps.delivered();
    }

    @Test
    public void customizeChangesBackgroundIconFontAndTextColourOfTheStoredWidget() throws Exception {
        DayCounterAddWidgetActivity add = openFromTile(AddWidgetSmallActivity.class, R.id.linDaycounter, DayCounterAddWidgetActivity.class);
        WidgetCustomizeActivity editor = customize(add);
        TabView tabs = editor.findViewById(R.id.view_tab);
        // Background tab: the picture tile, plain white, then the gradients.
        tap(editor, 3);
        tabs.tabs[2].performClick();
        // The icon tab fills its list later; the wait stops the tap from finding no rows.
        waitFor(() -> editor.iconAdapter.getItemCount() > 0);
        // Position 1 in the icon list is stored as the icon with id heart.
        tap(editor, 1);
        tabs.tabs[3].performClick();
        // The font's position is found by file name, so the test still holds if the font list is
        // reordered.
        int spotMono = Arrays.asList((String[]) editor.fontAdapter.primaryData).indexOf("SpotMono_1.otf");
        tap(editor, spotMono);
        tabs.tabs[4].performClick();
        // On the last tab the list offers text colours; position 3 is stored as
        // ColorAdapter.PLAIN_COLORS[3].
        tap(editor, 3);
        apply(add, editor);
        add.findViewById(R.id.tvAddWidget).performClick();

        // Robolectric gives every test empty app storage, so the first stored widget is this one.
        ItemWidget saved = (ItemWidget) PreferenceManager.getWidgets(add).get(0);
        // The background tap at position 3 stored this pair of top and bottom colours.
        assertEquals(Color.parseColor("#fcfa67"), saved.getColorBgClockTop());
        assertEquals(Color.parseColor("#54d169"), saved.getColorBgClockBot());
        assertEquals("heart", saved.getArrIcon().get(0).id);
        assertEquals("SpotMono_1.otf", saved.getFont());
        assertEquals(ColorAdapter.PLAIN_COLORS[3], saved.getColorText());
    }

    @Test
    public void aPickedAvatarIsCroppedSquareAndAtMost300Pixels() throws Exception {
        DayCounterAddWidgetActivity add = openFromTile(AddWidgetSmallActivity.class, R.id.linDaycounter, DayCounterAddWidgetActivity.class);
        // customize builds the day counter's customize screen because the add screen is a day
        // counter.
        DayCountCustomizeActivity editor = (DayCountCustomizeActivity) customize(add);
        ((TabView) editor.findViewById(R.id.view_tab)).tabs[1].performClick();
        // Position 1 of the second tab is chosen before the avatar is clicked; in the day counter
        // test, style 1 draws two avatars.
        tap(editor, 1);
        editor.avatarView1.performClick();
        // A 600 by 400 picture. Cut square from its 400-pixel side, it comes back 300 pixels on
        // each side, which shows both the square crop and the size cap.
        crop(editor, picture(600, 400));
        Bitmap avatar = BitmapFactory.decodeFile(editor.currentWidget.getAvatar1());
        assertEquals(300, avatar.getWidth());
        assertEquals(300, avatar.getHeight());
    }

    @Test
    public void aPictureBackgroundKeepsTheColoursUntilAColourIsPicked() throws Exception {
        CountDownAddWidgetActivity add = openFromTile(AddWidgetSmallActivity.class, R.id.linCountddown, CountDownAddWidgetActivity.class);
        WidgetCustomizeActivity editor = customize(add);
        // The top colour from before any picture, used to show that the picture does not replace
        // it.
        int top = editor.currentWidget.getColorBgClockTop();
        // Position 0 is the picture tile; it starts the picker that crop answers.
        tap(editor, 0);
        crop(editor, picture(200, 100));
        // The small widget's picture is cut square; it joins the list after the two fixed tiles.
        Bitmap background = BitmapFactory.decodeFile(editor.currentWidget.getBgImage());
        assertEquals(background.getWidth(), background.getHeight());
        assertEquals(editor.currentWidget.getBgImage(), editor.colorAdapter.displayedItems.get(2).getImage());
        assertEquals(top, editor.currentWidget.getColorBgClockTop());
        // Picking plain white drops the picture and sets the colour instead.
        tap(editor, 1);
        assertNull(editor.currentWidget.getBgImage());
        assertEquals(Color.WHITE, editor.currentWidget.getColorBgClockTop());
    }

    static void tap(WidgetCustomizeActivity editor, int position) {
        // Scrolling first binds the row at that position, since findViewHolderForAdapterPosition
        // returns null for unbound rows. laidOut is called again so the lookup sees the rows after
        // the scroll.
        laidOut(editor, R.id.rv_color).scrollToPosition(position);
        laidOut(editor, R.id.rv_color).findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    static Uri picture(int width, int height) throws Exception {
        File file = File.createTempFile("picked", ".png");
        // Filled red and written as lossless PNG, so the decoded picture has exactly the given
        // size.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    /** The picker returns the picture; the crop screen it opens crops it on OK. */
    static void crop(Activity editor, Uri picked) {
        // Taking the picker request off the queue leaves the crop request as the next one taken.
        IntentForResult pick = shadowOf(editor).getNextStartedActivityForResult();
        shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picked));
        IntentForResult cropRequest = shadowOf(editor).getNextStartedActivityForResult();
        UCropActivity crop = Robolectric.buildActivity(UCropActivity.class, cropRequest.intent).setup().get();
        // The crop screen's layout root; its second child is clicked as the OK control.
        ViewGroup screen = (ViewGroup) ((ViewGroup) crop.findViewById(android.R.id.content)).getChildAt(0);
        screen.getChildAt(1).performClick();
        // isFinishing confirms the crop screen ended with its result set before that result is
        // passed back.
        assertTrue(crop.isFinishing());
        shadowOf(editor).receiveResult(cropRequest.intent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
    }
}
