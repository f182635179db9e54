/*
 * Runs the contact widget against a fake contacts provider filled from TableProvider's static
 * rows. Tests reach the add screen through the main screen's tile or from a JSON widget extra,
 * then wait for contacts to load in the background. They change the selection in the picker screen
 * and hand its result back, then save and check both the stored widget and the bitmap the provider
 * placed on the home screen. Other checks cover the six-contact limit, cancelling the picker, the
 * theme row, and the screens a tap on a placed widget opens.
 */
package com.obrora.colorwidgets.ioswidget.ContactWidget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obrora.colorwidgets.ioswidget.Activity.MainActivity;
import com.obrora.colorwidgets.ioswidget.AddWidgetsActicity.AddWidgetLargeActivity;
import com.obrora.colorwidgets.ioswidget.AddWidgetsActicity.AddWidgetSmallActivity;
import com.obrora.colorwidgets.ioswidget.AppPreference.PreferenceManager;
import com.obrora.colorwidgets.ioswidget.ClockSteps;
import com.obrora.colorwidgets.ioswidget.Model.ItemPaths;
import com.obrora.colorwidgets.ioswidget.Model.ItemWidget;
import com.obrora.colorwidgets.ioswidget.ProviderWidget.ProviderLarge;
import com.obrora.colorwidgets.ioswidget.ProviderWidget.ProviderSmall;
import com.obrora.colorwidgets.ioswidget.R;
import com.obrora.colorwidgets.ioswidget.TableProvider;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The contact widget's job from the main screen's tile, and the rules it rests on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ContactWidgetTest {
    public static final String[] PERMISSIONS = {Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CALENDAR,
            Manifest.permission.READ_CALENDAR, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.POST_NOTIFICATIONS};
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void putContacts() {
        // Set before each test. A test may replace the rows before its screen queries them, as the
        // limit test does.
        TableProvider.columns = new String[]{"_id", "display_name", "photo_uri"};
        TableProvider.rows = new Object[][]{{"1", "Zoe Park", null}, {"2", "Adam Lee", null}, {"3", "Mia Chen", null}};
        // Registers the provider under the contacts authority, so the app's contact queries read
        // these rows.
        Robolectric.buildContentProvider(TableProvider.class).create(ContactsContract.AUTHORITY);
    }

    /** What the test started (renders, drawing threads, update jobs) is delivered before it ends, not into the next test. */
    @After
    public void delivered() {
        ClockSteps.delivered();
    }

    @Test
    public void contactTileListsContactsAndSavesTwoIntoTheWidget() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        shadowOf(manager).bindAppWidgetId(7, new ComponentName(context, ProviderLarge.class));
        // The intent carries only the widget id, and buildActivity supplies the component.
        MainActivity main = Robolectric.buildActivity(AddWidgetLargeActivity.class,
                new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 7)).setup().get();
        main.findViewById(R.id.linContact).performClick();
        Intent started = shadowOf(main).getNextStartedActivityForResult().intent;
        ContactAddWidgetActivity add = Robolectric.buildActivity(ContactAddWidgetActivity.class, started).setup().get();
        // Contacts load off the main thread, and waitFor polls until all three rows have arrived.
        ClockSteps.waitFor(() -> add.allContacts.size() == 3);
        // The rows are stored Zoe, Adam, Mia, yet Adam comes first, so the list is in name order.
        assertEquals("Adam Lee", add.allContacts.get(0).opacity);

        add.findViewById(R.id.LinCustomwidget).performClick();
        Intent pick = shadowOf(add).getNextStartedActivityForResult().intent;
        ContactDisplayActivity picker = Robolectric.buildActivity(ContactDisplayActivity.class, pick).setup().visible().get();
        RecyclerView list = ClockSteps.laidOut(picker, R.id.rvShowContact);
        assertEquals(3, list.getAdapter().getItemCount());
        ((EditText) picker.findViewById(R.id.edtSearch)).setText("zoe");
        ClockSteps.laidOut(picker, R.id.rvShowContact);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Zoe Park", ((TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        // All three contacts start selected. Tapping Zoe removes her and leaves Adam Lee and Mia
        // Chen, which is the size of 2 checked below.
        list.getChildAt(0).performClick();
        picker.findViewById(R.id.imgDone).performClick();
        shadowOf(add).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        assertEquals(2, add.selectedContacts.size());

        ClockSteps.tapAdd(add);
        // The configure host gets the add screen's result, as the system would deliver it, before
        // the stored widget is read.
        shadowOf(main).receiveResult(started, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        ItemWidget saved = (ItemWidget) PreferenceManager.getWidgets(context).get(0);
        assertEquals(13, saved.getType());
        assertEquals("Adam Lee", saved.getContacts().get(0).opacity);
        assertEquals("Mia Chen", saved.getContacts().get(1).opacity);
        // The large card: two avatars drawn in the first two places, the third place empty.
        Bitmap shown = ClockSteps.widgetBitmap(manager, 7);
        int background = Color.parseColor("#FAFAFA");
        assertNotEquals(background, avatarPixel(shown, 0));
        assertNotEquals(background, avatarPixel(shown, 1));
        assertEquals(background, avatarPixel(shown, 2));
    }

    @Test
    public void pickerKeepsAtMostSixAndCancelKeepsTheSelectionThemeRowSwitchesTheCard() throws Exception {
        TableProvider.rows = new Object[7][];
        // Ids 0 to 6 carry names Name 7 down to Name 1, so id order and name order run opposite.
        // Name 1 coming first confirms the sort by name.
        for (int i = 0; i < 7; i++) TableProvider.rows[i] = new Object[]{String.valueOf(i), "Name " + (7 - i), null};
        ContactAddWidgetActivity add = Robolectric.buildActivity(ContactAddWidgetActivity.class, widgetIntent(
                ContactAddWidgetActivity.class, new ItemWidget())).setup().get();
        ClockSteps.waitFor(() -> add.allContacts.size() == 7);
        // Seven contacts load, but only six start selected.
        assertEquals(6, add.selectedContacts.size());
        assertEquals("Name 1", add.allContacts.get(0).opacity);

        add.findViewById(R.id.LinCustomwidget).performClick();
        Intent pick = shadowOf(add).getNextStartedActivityForResult().intent;
        ContactDisplayActivity picker = Robolectric.buildActivity(ContactDisplayActivity.class, pick).setup().visible().get();
        RecyclerView list = ClockSteps.laidOut(picker, R.id.rvShowContact);
        // After the tap the picker still holds six.
        list.getChildAt(0).performClick();
        assertEquals(6, picker.selectedContacts.size());
        // Back leaves without Done, and the add screen's selection stays at six.
        picker.findViewById(R.id.imgBack).performClick();
        shadowOf(add).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals(6, add.selectedContacts.size());

        // One tap on the theme row shows dark and sets getTheme to false on the shared current
        // widget.
        add.findViewById(R.id.LinTheme).performClick();
        assertEquals(context.getString(R.string.dark), ((TextView) add.findViewById(R.id.txtTheme)).getText().toString());
        assertEquals(false, com.obrora.colorwidgets.ioswidget.Activity.BaseDataActivity.currentWidget.getTheme());
    }

    @Test
    public void tappingThePlacedWidgetOpensTheTappedContactsCard() throws Exception {
        // A small widget placed with all three contacts picked shows and keeps the first; a tap opens its card.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        shadowOf(manager).bindAppWidgetId(5, new ComponentName(context, ProviderSmall.class));
        MainActivity main = Robolectric.buildActivity(AddWidgetSmallActivity.class,
                new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 5)).setup().get();
        main.findViewById(R.id.linContact).performClick();
        Intent started = shadowOf(main).getNextStartedActivityForResult().intent;
        ContactAddWidgetActivity add = Robolectric.buildActivity(ContactAddWidgetActivity.class, started).setup().get();
        ClockSteps.waitFor(() -> add.selectedContacts.size() == 3);
        ClockSteps.tapAdd(add);
        shadowOf(main).receiveResult(started, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        // Waits for the render, so the placed view exists before its photo is tapped.
        ClockSteps.widgetBitmap(manager, 5);
        shadowOf(manager).getViewFor(5).findViewById(R.id.im_photo).performClick();
        // The activity started by the tap is recorded on the application's shadow, so it is read
        // from there.
        Intent tap = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        WidgetShowContactActivity one = Robolectric.buildActivity(WidgetShowContactActivity.class, tap).setup().get();
        // The card opened is for contact id 1, and the screen finishes once it has started the
        // card.
        assertEquals("content://com.android.contacts/contacts/1", shadowOf(one).getNextStartedActivity().getDataString());
        assertTrue(one.isFinishing());

        ItemWidget widget = new ItemWidget();
        widget.setType(13);
        java.util.ArrayList<ItemPaths> contacts = new java.util.ArrayList<>();
        contacts.add(new ItemPaths("2", "Adam Lee", null));
        widget.setArrIcon(contacts);
        contacts.add(new ItemPaths("3", "Mia Chen", null));
        WidgetShowContactActivity two = Robolectric.buildActivity(WidgetShowContactActivity.class,
                widgetIntent(WidgetShowContactActivity.class, widget)).setup().visible().get();
        RecyclerView list = ClockSteps.laidOut(two, R.id.rvShowContact);
        assertEquals(2, list.getAdapter().getItemCount());
        // Row 1 is Mia Chen, who was given id 3, so the card opens for contacts/3.
        list.getChildAt(1).performClick();
        Intent card = shadowOf(two).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, card.getAction());
        assertEquals("content://com.android.contacts/contacts/3", card.getDataString());
    }

    private Intent widgetIntent(Class<?> screen, ItemWidget widget) {
        // Screens read the widget as Gson JSON from the data_item_widget extra.
        return new Intent(context, screen).putExtra("data_item_widget", new com.google.gson.Gson().toJson(widget));
    }

    /**
     * A point inside the avatar circle of place i (left of its initials) on the large contact card,
     * scaled to the bitmap the provider set.
     */
    private static int avatarPixel(Bitmap card, int i) {
        // Places are 208 wide, with a 44 margin and 44 gaps between them. For i of 0, 1 and 2 this
        // gives left edges of 44, 296 and 548 on an 800-wide card.
        int left = (i + 1) * 44 + i * 208;
        // The point 30 right of the left edge and 184 down is scaled to the bitmap. On an 800 by
        // 800 bitmap that is (74,184), (326,184) and (578,184). Multiplying before dividing keeps
        // the integer rounding small.
        return card.getPixel((left + 30) * card.getWidth() / 800, (80 + 104) * card.getHeight() / 800);
    }
}
