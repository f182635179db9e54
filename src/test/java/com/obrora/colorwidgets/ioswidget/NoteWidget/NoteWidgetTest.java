/*
 * Drives the note widget's add screen: from the small add-widget tile, through the note dialog, to
 * the ItemWidget that PreferenceManager stores and the bitmap drawn for a bound widget id. The
 * tests share state through the app's preferences and the static BaseDataActivity.currentWidget.
 * Each test ends by letting ClockSteps deliver pending work. The helpers build the screen's intent
 * from a Gson-serialized ItemWidget, fill and save the dialog, tap a placed widget to get the
 * screen it opens, and compare two renders.
 */
package com.obrora.colorwidgets.ioswidget.NoteWidget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.obrora.colorwidgets.ioswidget.Activity.BaseDataActivity;
import com.obrora.colorwidgets.ioswidget.Activity.MainActivity;
import com.obrora.colorwidgets.ioswidget.Activity.SettingActivity;
import com.obrora.colorwidgets.ioswidget.AddWidgetsActicity.AddWidgetSmallActivity;
import com.obrora.colorwidgets.ioswidget.AppPreference.PreferenceManager;
import com.obrora.colorwidgets.ioswidget.ClockSteps;
import com.obrora.colorwidgets.ioswidget.Model.ItemWidget;
import com.obrora.colorwidgets.ioswidget.ProviderWidget.ProviderMedium;
import com.obrora.colorwidgets.ioswidget.ProviderWidget.ProviderSmall;
import com.obrora.colorwidgets.ioswidget.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * The note widget's job from the main screen's tile, and the rules it rests on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NoteWidgetTest {
    /**
     * The application context that the widget manager, the preferences and the resource lookups
     * all use.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /** What the test started (renders, drawing threads, update jobs) is delivered before it ends, not into the next test. */
    @After
    public void delivered() {
        ClockSteps.delivered();
    }

    @Test
    public void noteTileWritesTwoNotesAndSavesOneAsAWidget() throws Exception {
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        // Binding id 7 to ProviderSmall gives the flow a real widget id to save under, and lets
        // widgetBitmap read back what was drawn for it.
        shadowOf(manager).bindAppWidgetId(7, new ComponentName(context, ProviderSmall.class));
        // The id goes in as EXTRA_APPWIDGET_ID; the later check that the saved widget has id 7
        // proves it was passed through to the note screen.
        Activity main = Robolectric.buildActivity(AddWidgetSmallActivity.class,
                new Intent(context, AddWidgetSmallActivity.class).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 7)).setup().get();
        main.findViewById(R.id.linNote).performClick();
        // The tile starts the note screen for a result, so this same intent is handed back to
        // receiveResult later.
        Intent started = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(NoteAddWidgetActivity.class.getName(), started.getComponent().getClassName());

        NoteAddWidgetActivity note = Robolectric.buildActivity(NoteAddWidgetActivity.class, started).setup().get();
        writeNote(note, "Shopping", "Milk and bread");
        // A second note over the first: only the last title and content should be saved.
        writeNote(note, "Call mom", "At six, about Sunday lunch");
        ClockSteps.tapAdd(note);
        assertTrue(note.isFinishing());
        // Robolectric does not route results between separately built activities, so the note
        // screen's result code and intent are passed back by hand; the tile then sets RESULT_OK as
        // its own result.
        shadowOf(main).receiveResult(started, shadowOf(note).getResultCode(), shadowOf(note).getResultIntent());
        assertEquals(Activity.RESULT_OK, shadowOf(main).getResultCode());

        // Each Robolectric test starts with empty preferences, so the one widget saved here is at
        // index 0.
        ItemWidget saved = (ItemWidget) PreferenceManager.getWidgets(context).get(0);
        assertEquals(7, saved.getIdWidget());
        assertEquals("Call mom", saved.getTitle());
        assertEquals("At six, about Sunday lunch", saved.getContent());
        // The last word wraps to the second line and is drawn there: another last word draws another card.
        Bitmap shown = ClockSteps.widgetBitmap(manager, 7);
        saved.setContent("At six, about Sunday brunch");
        // A render that differs only in the wrapped last word must differ from the placed bitmap,
        // which proves the second line is drawn.
        assertTrue(differs(shown, ClockSteps.render(context, saved)));
    }

    @Test
    public void savingAnEmptyNoteGivesTheNoteEmptyMessage() {
        // noteIntent with a null widget gives a fresh widget for id 7 with no title or content.
        NoteAddWidgetActivity note = Robolectric.buildActivity(NoteAddWidgetActivity.class, noteIntent(7, null)).setup().get();
        // Tapping add directly, without opening the dialog, saves an empty note.
        note.findViewById(R.id.tvAddWidget).performClick();
        assertEquals(context.getString(R.string.note_empty), ShadowToast.getTextOfLatestToast());
        assertFalse(note.isFinishing());
        assertTrue(PreferenceManager.getWidgets(context).isEmpty());
    }

    @Test
    public void noteDialogNeedsATitleAndANote() {
        NoteAddWidgetActivity note = Robolectric.buildActivity(NoteAddWidgetActivity.class, noteIntent(0, null)).setup().get();
        // Child 0 of rvPreview is the first preview card; its image opens the same note dialog
        // that vTouch opens.
        ClockSteps.laidOut(note, R.id.rvPreview).getChildAt(0).findViewById(R.id.im_preview).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // With both fields empty, the title message comes first; only after a title is entered
        // does the note message appear.
        dialog.findViewById(R.id.tvSave).performClick();
        assertEquals(context.getString(R.string.please_enter_notes_title), ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.edtTitle)).setText("Title only");
        dialog.findViewById(R.id.tvSave).performClick();
        assertEquals(context.getString(R.string.please_enter_notes), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        // Idling lets the dialog's window be laid out, so its decor has a real width.
        ShadowLooper.idleMainLooper();
        int width = dialog.getWindow().getDecorView().getWidth();
        dialog.findViewById(R.id.tvCancel).performClick();
        // The 300 ms give the cancel's dismissal time to finish, the same wait writeNote uses
        // after a save.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertFalse(dialog.isShowing());
        // Text typed into a cancelled dialog never reaches the current widget, so its title stays
        // empty.
        assertEquals("", BaseDataActivity.currentWidget.getTitle());
        // As wide as the settings' rating dialog.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.imgSetting).performClick();
        Robolectric.buildActivity(SettingActivity.class, shadowOf(main).getNextStartedActivity()).setup().get()
                .findViewById(R.id.LinRateUS).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(ShadowDialog.getLatestDialog().getWindow().getDecorView().getWidth(), width);
        // Without this check, two dialogs that were never laid out would both have width 0 and the
        // comparison would pass.
        assertTrue(width > 0);
    }

    @Test
    public void scrollingANewNotesPreviewsPicksTheSize() {
        // visible() gives the RecyclerView a size, so it can scroll.
        NoteAddWidgetActivity note = Robolectric.buildActivity(NoteAddWidgetActivity.class, noteIntent(0, null)).setup().visible().get();
        ((RecyclerView) note.findViewById(R.id.rvPreview)).smoothScrollToPosition(2);
        // Thirty steps of 100 ms give the smooth scroll three seconds of virtual time, and each
        // step runs the frame callbacks due by then.
        for (int i = 0; i < 30; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        assertEquals(3, BaseDataActivity.currentWidget.getSize());
        // The selected size label takes apptxtcolor and an unselected one takes widgetsizecolor.
        assertEquals(context.getColor(R.color.apptxtcolor), ((TextView) note.findViewById(R.id.txtLarge)).getCurrentTextColor());
        assertEquals(context.getColor(R.color.widgetsizecolor), ((TextView) note.findViewById(R.id.txtSmall)).getCurrentTextColor());
    }

    @Test
    public void editingASavedNoteWidgetReplacesItsNote() throws Exception {
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        shadowOf(manager).bindAppWidgetId(9, new ComponentName(context, ProviderMedium.class));
        ItemWidget old = new ItemWidget();
        // Type 5 is the note type, as used throughout these tests.
        old.setType(5);
        old.setIdWidget(9);
        old.setSize(2);
        old.setTitle("Old");
        old.setContent("Old note");
        ArrayList<ItemWidget> widgets = new ArrayList<>();
        widgets.add(old);
        // The stored list holds the widget being edited before the screen opens.
        PreferenceManager.saveWidgets(context, widgets);
        // With data_flag_change set, the screen opens in change mode, which the next assertion
        // sees as the change_widget label on its button.
        Intent edit = noteIntent(9, old).putExtra("data_flag_change", true);
        NoteAddWidgetActivity note = Robolectric.buildActivity(NoteAddWidgetActivity.class, edit).setup().get();
        assertEquals(context.getString(R.string.change_widget), ((TextView) note.findViewById(R.id.tvAddWidget)).getText().toString());
        writeNote(note, "New", "New note");
        note.findViewById(R.id.tvAddWidget).performClick();
        ArrayList stored = PreferenceManager.getWidgets(context);
        // One entry after the edit shows the stored widget was replaced, not added to; size 2
        // survives the edit.
        assertEquals(1, stored.size());
        assertEquals("New", ((ItemWidget) stored.get(0)).getTitle());
        assertEquals(2, ((ItemWidget) stored.get(0)).getSize());
        // The placed widget is redrawn with its new note.
        Bitmap shown = ClockSteps.widgetBitmap(manager, 9);
        // The placed bitmap matches a fresh render of the stored widget and differs from the old
        // one, so the save redrew the widget.
        assertFalse(differs(shown, ClockSteps.render(context, (ItemWidget) stored.get(0))));
        assertTrue(differs(shown, ClockSteps.render(context, old)));
        // A tap on the placed widget opens the note it shows, after each change.
        note = Robolectric.buildActivity(NoteAddWidgetActivity.class, tapWidget(manager, 9)).setup().get();
        assertEquals("New", BaseDataActivity.currentWidget.getTitle());
        writeNote(note, "Newer", "Newer note");
        note.findViewById(R.id.tvAddWidget).performClick();
        Intent opened = tapWidget(manager, 9);
        // The tap's intent carries the widget as Gson JSON under data_item_widget, the same key
        // noteIntent uses.
        assertEquals("Newer", new Gson().fromJson(opened.getStringExtra("data_item_widget"), ItemWidget.class).getTitle());
    }

    /** Taps the placed widget once its last redraw is delivered, and gives the note screen it opens. */
    private Intent tapWidget(AppWidgetManager manager, int id) {
        // Delivering first makes the placed view show the last redraw and its current tap target.
        ClockSteps.delivered();
        shadowOf(manager).getViewFor(id).findViewById(R.id.im_photo).performClick();
        Intent started;
        // Other starts recorded on the application are skipped until the note screen's intent
        // comes up; if none is found, getNextStartedActivity returns null and the loop throws
        // NullPointerException.
        do {
            started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (!NoteAddWidgetActivity.class.getName().equals(started.getComponent().getClassName()));
        return started;
    }

    private Intent noteIntent(int id, ItemWidget widget) {
        if (widget == null) {
            widget = new ItemWidget();
            widget.setType(5);
            widget.setIdWidget(id);
        }
        // The screen reads its widget from this extra as Gson JSON.
        return new Intent(context, NoteAddWidgetActivity.class).putExtra("data_item_widget", new Gson().toJson(widget));
    }

    /**
     * Static and package-visible so other tests can write notes the same way: vTouch opens the
     * dialog, and the latest dialog is the one filled.
     */
    static void writeNote(NoteAddWidgetActivity note, String title, String content) {
        note.findViewById(R.id.vTouch).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edtTitle)).setText(title);
        ((EditText) dialog.findViewById(R.id.edtNotes)).setText(content);
        dialog.findViewById(R.id.tvSave).performClick();
        // Waiting 300 ms of virtual time lets the dismissal finish before the caller goes on.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
    }

    /**
     * Whether two renders differ anywhere (every second pixel).
     */
    public static boolean differs(Bitmap a, Bitmap b) {
        for (int y = 0; y < Math.min(a.getHeight(), b.getHeight()); y += 2) {
            for (int x = 0; x < Math.min(a.getWidth(), b.getWidth()); x += 2) {
                if (a.getPixel(x, y) != b.getPixel(x, y)) return true;
            }
        }
        // Also the result when either bitmap has zero width or height.
        return false;
    }
}
