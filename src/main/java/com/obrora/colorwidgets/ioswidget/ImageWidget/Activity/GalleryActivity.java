/*
 * Runs the photo picker. It restores the earlier picks from the intent and starts WidgetTask 5 on
 * a worker thread, which fills albums. addPhotoToAlbum groups each photo by album name, and
 * onAlbumsLoaded lists the albums and opens the first one. The main-thread Handler hides the
 * progress bar when the worker posts its message. Each album tap builds a new MultiTypeAdapter
 * whose list becomes pickedPhotos, so picks carry over between albums; done returns that list as a
 * JSON array.
 */
package com.obrora.colorwidgets.ioswidget.ImageWidget.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.obrora.colorwidgets.ioswidget.ImageWidget.Adapter.AlbumAdapter;
import com.obrora.colorwidgets.ioswidget.Model.ItemAlbum;
import com.obrora.colorwidgets.ioswidget.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import unnamed.ActivityGalleryBinding;
import unnamed.BaseActivity;
import unnamed.CallbackBridge;
import unnamed.MultiTypeAdapter;
import unnamed.ViewFinder;
import unnamed.WidgetTask;

/**
 * Picks photos for the photo widget: the phone's images (MediaStore) and the app's cropped photos
 * grouped in albums; a tap on an album shows its photos, a tap on a photo picks or unpicks it, and
 * done returns the picked ones, in the order picked, as a JSON string array under "data_photo".
 * The photos picked before (the same extra) start picked.
 */
public class GalleryActivity extends BaseActivity implements AlbumAdapter.AlbumItemClick {
    public ActivityGalleryBinding binding;
    /** Albums in the order their first photo was read; filled by WidgetTask 5 off the main thread. */
    public final ArrayList<ItemAlbum> albums = new ArrayList<>();
    /** Folder of the photos the photo widget cropped. */
    public String croppedDir;
    public AlbumAdapter albumAdapter;
    /**
     * Replaced with a new adapter on every album tap.
     */
    public MultiTypeAdapter photoAdapter;
    /** The picked photos; the shown album's adapter works on this list. */
    public ArrayList<String> pickedPhotos = new ArrayList<>();

    /**
     * The folder cropped photos are written to. Its name is what BaseWidgetProvider looks for to
     * read a photo as a plain file.
     */
    public static File croppedFolder(Context context) {
        // Lives under the app's private files directory. The folder is not created here;
        // ImageAddWidgetActivity.onCrop calls mkdirs before writing into it.
        return new File(context.getFilesDir(), "Cropped Photo");
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_gallery, null, false);
        int missingId;
        bind:
        {
            missingId = R.id.imgBack;
            ImageView imgBack = (ImageView) ViewFinder.findChildViewById(root, R.id.imgBack);
            if (imgBack == null) break bind;
            missingId = R.id.imgDone;
            TextView imgDone = (TextView) ViewFinder.findChildViewById(root, R.id.imgDone);
            if (imgDone == null) break bind;
            missingId = R.id.rvAlbum;
            RecyclerView rvAlbum = (RecyclerView) ViewFinder.findChildViewById(root, R.id.rvAlbum);
            if (rvAlbum == null) break bind;
            missingId = R.id.rvPhoto;
            RecyclerView rvPhoto = (RecyclerView) ViewFinder.findChildViewById(root, R.id.rvPhoto);
            if (rvPhoto == null) break bind;
            missingId = R.id.progressBar1;
            ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(root, R.id.progressBar1);
            if (progressBar == null) break bind;

            binding = new ActivityGalleryBinding((ConstraintLayout) root, imgBack, imgDone, rvAlbum, rvPhoto, progressBar);
            setContentView(root);
            // Set before the thread starts further down, so the thread sees the value.
            croppedDir = croppedFolder(this).getPath();

            // A missing extra makes fromJson return null, which is skipped, so the list keeps
            // whatever it held before.
            String[] picked = new Gson().fromJson(getIntent().getStringExtra("data_photo"), String[].class);
            if (picked != null) Collections.addAll(pickedPhotos, picked);
            // Reports the starting number of picks through CallbackBridge 28, the same bridge kind
            // the photo adapter gets later.
            new CallbackBridge(28, this).onPick(pickedPhotos.size());

            rvAlbum.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            // Photos are shown in three columns.
            rvPhoto.setLayoutManager(new GridLayoutManager(this, 3));
            imgBack.setOnClickListener(v -> finish());
            imgDone.setOnClickListener(v -> {
                // toArray(new String[0]) gives a String[], so Gson writes a plain JSON array, the
                // same form onCreate reads back with String[].class.
                setResult(RESULT_OK, new Intent().putExtra("data_photo", new Gson().toJson(pickedPhotos.toArray(new String[0]))));
                finish();
            });

            // The photos are read off the main thread; the message ends the progress.
            Handler handler = new Handler(Looper.getMainLooper(), message -> {
                binding.progressBar.setVisibility(View.GONE);
                return true;
            });
            // The task gets the handler so it can post when it is done. The message's content is
            // never read.
            new Thread(new WidgetTask(5, this, handler)).start();
            return;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    /**
     * Puts the photo into the album of that name, which is made when it is the first one.
     */
    public final void addPhotoToAlbum(String albumName, String path) {
        // A linear search by name, so each photo costs one pass over the albums found so far. The
        // first photo with a new name creates that album.
        for (ItemAlbum album : albums) {
            // Names are compared with equals, so they must match exactly, and getAlbum must not
            // return null.
            if (album.getAlbum().equals(albumName)) {
                album.addItem(path);
                return;
            }
        }
        albums.add(new ItemAlbum(albumName, path));
    }

    /**
     * Lists the albums read and shows the first one's photos.
     */
    public final void onAlbumsLoaded() {
        albumAdapter = new AlbumAdapter(albums, this);
        binding.rvAlbum.setAdapter(albumAdapter);
        // When no photos were found, the album list stays empty and no photo grid is set.
        if (!albums.isEmpty()) {
            // Opens the first album as if it had been tapped.
            onItemClick(0);
        }
    }

    /**
     * Shows the album's photos; the photos picked so far stay picked.
     */
    @Override
    public final void onItemClick(int position) {
        // Every tap builds a fresh adapter over the album's photos, and the previous one is
        // dropped.
        photoAdapter = new MultiTypeAdapter(albums.get(position).getItemPhotoShows(), new CallbackBridge(28, this));
        // The adapter's items list is used as the picked list. The cast assumes it holds Strings.
        ArrayList<String> shownPicked = (ArrayList<String>) photoAdapter.items;
        // The picks so far are copied into the new adapter's list. pickedPhotos then points to
        // that list, so picks made in this album add to the same list that done returns. For
        // example, two photos picked in album A stay picked after album B opens.
        shownPicked.addAll(pickedPhotos);
        pickedPhotos = shownPicked;
        binding.rvPhoto.setAdapter(photoAdapter);
    }
}
