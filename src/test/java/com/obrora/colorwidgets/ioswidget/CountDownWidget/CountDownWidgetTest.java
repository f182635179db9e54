/*
 * Drives the countdown add screen through the app's own views under Robolectric. A tile opens the
 * screen, pickDay and pressOk set the date and time through the material pickers, and customize
 * and apply carry the customize screen's result back. The add button then stores the widget. draw
 * renders a stored ItemWidget through BaseWidgetProvider and returns the texts DrawnText caught,
 * so a count is read as the text drawn before its unit label. The helpers are public statics
 * shared with the day counter and customize tests. customize must run before apply, because
 * customize only peeks the started request that apply later consumes.
 */
package com.obrora.colorwidgets.ioswidget.CountDownWidget;

import static com.obrora.colorwidgets.ioswidget.ClockSteps.idle;
import static com.obrora.colorwidgets.ioswidget.ClockSteps.laidOut;
import static com.obrora.colorwidgets.ioswidget.ClockSteps.openFromTile;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.obrora.colorwidgets.ioswidget.AddWidgetsActicity.AddWidgetSmallActivity;
import com.obrora.colorwidgets.ioswidget.AppCommanClass.TabView;
import com.obrora.colorwidgets.ioswidget.ClockSteps;
import com.obrora.colorwidgets.ioswidget.CustomizeWidget.WidgetCustomizeActivity;
import com.obrora.colorwidgets.ioswidget.Model.ItemWidget;
import com.obrora.colorwidgets.ioswidget.R;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import unnamed.BaseWidgetProvider;
import unnamed.EditDayDialog;

/**
 * The countdown widget's job from its main-screen tile, and the counting and title rules it rests
 * on. Drawings are read back as the texts they draw (DrawnText).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DrawnText.class)
public class CountDownWidgetTest {

    /** What the test started (renders, drawing threads, update jobs) is delivered before it ends, not into the next test. */
    @After
    public void delivered() {
        ClockSteps.delivered();
    }

    @Test
    public void countdownTileSavesATitleStyleAndFutureDayAndDrawsTheTimeLeft() {
        CountDownAddWidgetActivity add = openFromTile(AddWidgetSmallActivity.class, R.id.linCountddown, CountDownAddWidgetActivity.class);
        assertEquals(CountDownAddWidgetActivity.class.getName(), add.getIntent().getComponent().getClassName());
        Calendar day = Calendar.getInstance();
        // Twelve days ahead of now; the date picker pins it to that day at 00:00.
        day.add(Calendar.DAY_OF_MONTH, 12);
        pickDay(add, day);
        // The time picker opens on the picked day at 00:00; OK keeps it.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        // The looper was advanced first so that main-thread work queued with a delay has run
        // before this picker is looked up by its tag.
        pressOk(add, "TimePickerDialog");

        WidgetCustomizeActivity editor = customize(add);
        enterTitle(editor, "Trip");
        ((TabView) editor.findViewById(R.id.view_tab)).tabs[1].performClick();
        // Position 4 of the colour list on the second tab is the one the saved widget reports as
        // style 4.
        laidOut(editor, R.id.rv_color).findViewHolderForAdapterPosition(4).itemView.performClick();
        apply(add, editor);
        // Add stores the widget, and ClockSteps.saved reads it back.
        add.findViewById(R.id.tvAddWidget).performClick();

        ItemWidget saved = ClockSteps.saved(add);
        assertEquals(10, saved.getType());
        assertEquals("Trip", saved.getTitle());
        assertEquals(4, saved.getColorClockStyle());
        // The style is put back to 0 before drawing, so the texts are read from style 0's drawing.
        saved.setColorClockStyle(0);
        // The target is 00:00 twelve days on, so between 11 and 12 days remain. At 15:00 that is
        // 11 days 9 hours, which integer division by a day's milliseconds turns into 11.
        long daysLeft = (saved.getTime() - System.currentTimeMillis()) / 86400000L;
        assertEquals(11, daysLeft);
        assertEquals("Trip", draw(saved).get(0));
        // The drawn count equals the truncated days: it is the text drawn just before the D unit.
        assertEquals("11", DrawnText.before("D"));
    }

    @Test
    public void aPastDayCountsZeroAndAnUntitledCountdownShowsTheAppName() {
        // No title, and a day three days gone.
        ItemWidget widget = countdown(null, -3);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.color_widgets), draw(widget).get(0));
        // Every unit's count is drawn as two digits, and a passed day draws zeros rather than a
        // negative count.
        for (String unit : new String[]{"Y", "M", "D", "h", "m"}) {
            assertEquals("00", DrawnText.before(unit));
        }
    }

    @Test
    public void anEmptyTitleIsStoredEmptyAndDrawnAsIs() {
        // The customize screen is built straight from a widget passed as JSON under
        // data_item_widget, with no add screen behind it.
        WidgetCustomizeActivity editor = Robolectric.buildActivity(CountDownCustomizeActivity.class,
                new Intent().putExtra("data_item_widget", new Gson().toJson(countdown("Trip", 2)))).setup().get();
        enterTitle(editor, "");
        // A title emptied by hand stays empty; it does not fall back to the app name the way a
        // null title does.
        assertEquals("", editor.currentWidget.getTitleCountdown());
        assertEquals("", draw(editor.currentWidget).get(0));
    }

    static ItemWidget countdown(String title, int days) {
        ItemWidget widget = new ItemWidget(1);
        widget.setType(10);
        widget.setTitle(title);
        // The long literal widens days to long, so the offset cannot overflow int.
        widget.setTime(System.currentTimeMillis() + days * 86400000L);
        widget.setFont("HelveticaNeue-CondensedBlack-10.ttf");
        widget.setFontTvDay("HelveticaNeue-Medium-11.ttf");
        return widget;
    }

    public static java.util.List<String> draw(ItemWidget widget) {
        ClockSteps.settle();
        // TEXTS is one shared static list. It is cleared before each render and that same list is
        // returned, so a caller must read it before the next draw.
        DrawnText.TEXTS.clear();
        BaseWidgetProvider.renderWidgetBitmap(RuntimeEnvironment.getApplication(), widget);
        return DrawnText.TEXTS;
    }

    /** The set-time row's date picker: the day is tapped and OK pressed. */
    public static void pickDay(FragmentActivity screen, Calendar day) {
        screen.findViewById(R.id.LinSettime).performClick();
        idle();
        DatePickerDialog picker = (DatePickerDialog) screen.getSupportFragmentManager().findFragmentByTag("DatePickerDialog");
        // The day is chosen on the picker itself; nothing is kept until OK is pressed.
        picker.onDayOfMonthSelected(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        pressOk(screen, "DatePickerDialog");
    }

    static void pressOk(FragmentActivity screen, String picker) {
        // A picker that is not showing gives null here, and the test fails with an exception.
        DialogFragment dialog = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(picker);
        dialog.getDialog().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok).performClick();
        idle();
    }

    /** The customize row opens the customize screen. */
    public static WidgetCustomizeActivity customize(Activity add) {
        add.findViewById(R.id.LinCustomwidget).performClick();
        // peek leaves the request queued, so apply can take it later.
        Intent request = shadowOf(add).peekNextStartedActivityForResult().intent;
        // Robolectric builds whatever class it is given, so the customize screen is chosen from
        // the add screen's type; any other add screen gets the day counter's.
        Class<? extends Activity> screen = add instanceof CountDownAddWidgetActivity ? CountDownCustomizeActivity.class
                : com.obrora.colorwidgets.ioswidget.DayCounterWidget.DayCountCustomizeActivity.class;
        return (WidgetCustomizeActivity) Robolectric.buildActivity(screen, request).setup().visible().get();
    }

    /** Apply hands the edited widget back to the add screen. */
    public static void apply(Activity add, WidgetCustomizeActivity editor) {
        // The request is taken before Apply, so the result can be delivered against the intent
        // that started the editor.
        IntentForResult request = shadowOf(add).getNextStartedActivityForResult();
        editor.findViewById(R.id.tvApply).performClick();
        // The editor's result code and intent reach the add screen's onActivityResult as if the
        // editor had returned.
        shadowOf(add).receiveResult(request.intent, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
    }

    /** The title button's dialog: the text is typed and OK pressed. */
    public static void enterTitle(WidgetCustomizeActivity editor, String title) {
        editor.findViewById(R.id.im_change_text).performClick();
        // The latest dialog is taken to be the title dialog, so no other dialog may open between
        // the click and this cast.
        EditDayDialog dialog = (EditDayDialog) ShadowDialog.getLatestDialog();
        dialog.titleInput.setText(title);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }
}
