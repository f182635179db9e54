/*
 * Tests the photo widget against a fake MediaStore. Before each test, putPhotos fills
 * TableProvider's static rows and files and registers it under MediaStore's authority, so the
 * gallery's queries and image loads are answered from those rows. The main test runs the full flow
 * from a medium add screen bound to widget id 9. The gallery picks photos, its result goes back to
 * the image add screen, and add returns to the main screen; the stored widget and the widget's
 * bitmap are then checked. The other tests cover the permission request, the gallery's starting
 * selection and cropped album, and the add screen's photo row with a UCrop round trip.
 */
package com.obrora.colorwidgets.ioswidget.ImageWidget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.obrora.colorwidgets.ioswidget.Activity.BaseDataActivity;
import com.obrora.colorwidgets.ioswidget.Activity.MainActivity;
import com.obrora.colorwidgets.ioswidget.AddWidgetsActicity.AddWidgetMediumActivity;
import com.obrora.colorwidgets.ioswidget.AppPreference.PreferenceManager;
import com.obrora.colorwidgets.ioswidget.ClockSteps;
import com.obrora.colorwidgets.ioswidget.ContactWidget.ContactWidgetTest;
import com.obrora.colorwidgets.ioswidget.ImageWidget.Activity.GalleryActivity;
import com.obrora.colorwidgets.ioswidget.ImageWidget.Activity.ImageAddWidgetActivity;
import com.obrora.colorwidgets.ioswidget.Model.ItemWidget;
import com.obrora.colorwidgets.ioswidget.ProviderWidget.ProviderMedium;
import com.obrora.colorwidgets.ioswidget.R;
import com.obrora.colorwidgets.ioswidget.TableProvider;

import com.yalantis.ucrop.UCropActivity;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The photo widget's job from the main screen's tile, and the rules it rests on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageWidgetTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** Red and blue photos in the album Camera (and one too large to list), green in Screenshots. */
    @Before
    public void putPhotos() throws Exception {
        // The static columns and rows are set before the provider is created below, since they are
        // what it serves.
        TableProvider.columns = new String[]{"_id", "width", "height", "bucket_display_name"};
        TableProvider.rows = new Object[][]{{1L, 64, 48, "Camera"}, {2L, 64, 48, "Camera"},
                {3L, 64, 48, "Screenshots"}, {4L, 8000, 48, "Camera"}};
        int[] colors = {Color.RED, Color.BLUE, Color.GREEN};
        for (int i = 0; i < colors.length; i++) {
            Bitmap photo = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
            photo.eraseColor(colors[i]);
            File file = new File(context.getCacheDir(), "photo" + i + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                photo.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            // Files are keyed by the same content URIs the gallery will open, photoUri(1) to
            // photoUri(3).
            TableProvider.files.put(photoUri(i + 1), file);
        }
        Robolectric.buildContentProvider(TableProvider.class).create(MediaStore.AUTHORITY);
    }

    /** What the test started (renders, drawing threads, update jobs) is delivered before it ends, not into the next test. */
    @After
    public void delivered() {
        ClockSteps.delivered();
    }

    @Test
    public void imageTileListsAlbumsAndSavesTwoPhotosIntoTheWidget() throws Exception {
        // The permission list from the contact test is granted, so the image tile does not stop at
        // a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ContactWidgetTest.PERMISSIONS);
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        // Widget id 9 is bound to the medium provider, so the flow updates a real widget whose
        // bitmap can be read back.
        shadowOf(manager).bindAppWidgetId(9, new ComponentName(context, ProviderMedium.class));
        // The medium add screen is a MainActivity; the widget id extra ties it to widget 9.
        MainActivity main = Robolectric.buildActivity(AddWidgetMediumActivity.class,
                new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 9)).setup().get();
        main.findViewById(R.id.linImage).performClick();
        // The tile starts the image add screen for a result, which is answered at the end.
        Intent started = shadowOf(main).getNextStartedActivityForResult().intent;
        ImageAddWidgetActivity add = Robolectric.buildActivity(ImageAddWidgetActivity.class, started).setup().visible().get();

        add.findViewById(R.id.LinCustomwidget).performClick();
        Intent choose = shadowOf(add).getNextStartedActivityForResult().intent;
        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class, choose).setup().visible().get();
        ClockSteps.waitFor(() -> gallery.albumAdapter != null);
        // Only Camera and Screenshots are listed; the cropped album from the gallery test needs a
        // file in croppedFolder.
        assertEquals(2, gallery.albums.size());
        assertEquals("Camera", gallery.albums.get(0).getAlbum());
        RecyclerView photos = ClockSteps.laidOut(gallery, R.id.rvPhoto);
        // Camera lists two photos, red and blue; the 8000-wide row is left out.
        assertEquals(2, photos.getAdapter().getItemCount());
        photos.getChildAt(0).performClick();
        photos.getChildAt(1).performClick();
        // The Done label carries the number of photos selected.
        assertEquals(context.getString(R.string.done) + " (2)", ((TextView) gallery.findViewById(R.id.imgDone)).getText().toString());
        gallery.findViewById(R.id.imgDone).performClick();
        // The gallery's result reaches the add screen's onActivityResult as if the gallery had
        // returned.
        shadowOf(add).receiveResult(choose, shadowOf(gallery).getResultCode(), shadowOf(gallery).getResultIntent());
        assertEquals(2, BaseDataActivity.currentWidget.getArrPhoto().size());

        ClockSteps.tapAdd(add);
        // The add screen's own result goes back to the main screen, which stores the widget.
        shadowOf(main).receiveResult(started, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        ItemWidget saved = (ItemWidget) PreferenceManager.getWidgets(context).get(0);
        assertEquals(4, saved.getType());
        // Photos are stored as their content URIs, in the order they were tapped.
        assertEquals(photoUri(1).toString(), saved.getArrPhoto().get(0));
        assertEquals(photoUri(2).toString(), saved.getArrPhoto().get(1));
        // The photo card of the medium size (800:377), not the square placeholder. (Robolectric's
        // ImageDecoder gives MediaStore's photos no pixels, so their colour is checked on a crop.)
        Bitmap shown = ClockSteps.widgetBitmap(manager, 9);
        // The height scaled to an 800 width must be 377. The delta of 1 absorbs the truncation of
        // integer division.
        assertEquals(377, shown.getHeight() * 800 / shown.getWidth(), 1);
    }

    @Test
    public void aDeniedPhotoPermissionShowsThePermissionDeniedDialog() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.linImage).performClick();
        // Clicking the tile without granted permissions requests them with code 256.
        assertEquals(256, shadowOf(main).getLastRequestedPermission().requestCode);
        int[] results = new int[ContactWidgetTest.PERMISSIONS.length];
        // The other results stay 0, which is PackageManager.PERMISSION_GRANTED; only the fourth is
        // denied.
        results[3] = PackageManager.PERMISSION_DENIED;
        main.onRequestPermissionsResult(256, ContactWidgetTest.PERMISSIONS, results);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(context.getString(R.string.permission_denied), shadowOf(dialog).getTitle().toString());
    }

    @Test
    public void galleryStartsWithTheWidgetsPhotosPickedAndListsTheCroppedOnes() throws Exception {
        // An empty file in the cropped folder is enough for its album to be listed, third after
        // Camera and Screenshots.
        File cropped = GalleryActivity.croppedFolder(context);
        cropped.mkdirs();
        new File(cropped, "1.jpg").createNewFile();
        // data_photo is a JSON array of URIs; the one given starts selected, so Done shows 1.
        Intent choose = new Intent(context, GalleryActivity.class).putExtra("data_photo", "[\"" + photoUri(3) + "\"]");
        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class, choose).setup().visible().get();
        ClockSteps.waitFor(() -> gallery.albumAdapter != null);
        assertEquals("Cropped Photo", gallery.albums.get(2).getAlbum());
        TextView done = gallery.findViewById(R.id.imgDone);
        assertEquals(context.getString(R.string.done) + " (1)", done.getText().toString());

        // Album row 1 holds a single photo, the preselected one, which shows its selection mark;
        // tapping it unselects it.
        ClockSteps.laidOut(gallery, R.id.rvAlbum).getChildAt(1).performClick();
        RecyclerView photos = ClockSteps.laidOut(gallery, R.id.rvPhoto);
        assertEquals(1, photos.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, photos.getChildAt(0).findViewById(R.id.img_select).getVisibility());
        photos.getChildAt(0).performClick();
        assertEquals(context.getString(R.string.done) + " (0)", done.getText().toString());
    }

    @Test
    public void photoRowShowsRemovesAndCropsToTheWidgetsShape() throws Exception {
        // Three photos, so the row has separate children to tap, remove and crop.
        ItemWidget widget = new ItemWidget(2);
        widget.setType(4);
        widget.addPhoto(new String[]{photoUri(1).toString(), photoUri(2).toString(), photoUri(3).toString()});
        ImageAddWidgetActivity add = Robolectric.buildActivity(ImageAddWidgetActivity.class, new Intent(context,
                ImageAddWidgetActivity.class).putExtra("data_item_widget", new Gson().toJson(widget))).setup().visible().get();
        ClockSteps.laidOut(add, R.id.rvPhoto).getChildAt(1).performClick();
        // Tapping the second row sets the widget's count to 1.
        assertEquals(1, BaseDataActivity.currentWidget.getCount());
        // Removing the third photo leaves two.
        ClockSteps.laidOut(add, R.id.rvPhoto).getChildAt(2).findViewById(R.id.im_remove).performClick();
        assertEquals(2, BaseDataActivity.currentWidget.getArrPhoto().size());

        ClockSteps.laidOut(add, R.id.rvPhoto).getChildAt(0).findViewById(R.id.im_crop).performClick();
        Intent crop = shadowOf(add).getNextStartedActivityForResult().intent;
        // UCrop gets the medium card's 800:377 aspect. The defaults 0 and 1 make a missing extra
        // fail the check.
        assertEquals(800f / 377f, crop.getFloatExtra("com.yalantis.ucrop.AspectRatioX", 0)
                / crop.getFloatExtra("com.yalantis.ucrop.AspectRatioY", 1), 0.001f);
        UCropActivity cropper = Robolectric.buildActivity(UCropActivity.class, crop).setup().visible().get();
        // cropAndSave is called directly instead of clicking the crop screen's OK.
        cropper.cropAndSave();
        shadowOf(add).receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        String photo = BaseDataActivity.currentWidget.getArrPhoto().get(0);
        // The cropped file is written under croppedFolder and takes the first photo's place.
        assertTrue(photo.startsWith(GalleryActivity.croppedFolder(context).getPath()));
        // The count is set back to 0 so the rendered card shows the first photo, now the cropped
        // copy of the red picture.
        BaseDataActivity.currentWidget.setCount(0);
        Bitmap card = ClockSteps.render(context, BaseDataActivity.currentWidget);
        int centre = card.getPixel(card.getWidth() / 2, card.getHeight() / 2);
        // A red centre pixel shows that the cropped red photo was drawn onto the card.
        assertTrue(Color.red(centre) > 240 && Color.blue(centre) < 16);
    }

    static Uri photoUri(long id) {
        // The same content URIs that TableProvider.files is keyed by.
        return Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, String.valueOf(id));
    }
}
