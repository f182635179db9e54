/*
 * Builds the photo widget's add screen around BaseDataActivity.currentWidget. It binds views by
 * hand, snaps the size previews to one per page, and shows the widget's photos in a row. Every
 * edit calls onWidgetChanged after changing currentWidget, which refreshes the row and redraws all
 * three size previews on a worker thread. The edits are picking from GalleryActivity, removing a
 * photo, cropping with UCrop and choosing the shown photo. The gallery and crop screens answer
 * through onActivityResult, told apart by REQUEST_GALLERY and REQUEST_CROP.
 */
package com.obrora.colorwidgets.ioswidget.ImageWidget.Activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.google.gson.Gson;
import com.obrora.colorwidgets.ioswidget.Activity.BaseDataActivity;
import com.obrora.colorwidgets.ioswidget.Activity.BaseWidgetActivity;
import com.obrora.colorwidgets.ioswidget.GoogleAds.ads.bannerAds.BannerAdView;
import com.obrora.colorwidgets.ioswidget.ImageWidget.Adapter.ImageAdapter;
import com.obrora.colorwidgets.ioswidget.ImageWidget.Adapter.ImageWidgetAdapter;
import com.obrora.colorwidgets.ioswidget.Model.ItemWidget;
import com.obrora.colorwidgets.ioswidget.R;

import java.io.File;

import unnamed.AdConfig;
import unnamed.AdLoadCallback;
import unnamed.BackButtonClickListener;
import unnamed.BackPressedCallback;
import unnamed.BaseWidgetProvider;
import unnamed.ColorClockAddWidgetBinding;
import com.yalantis.ucrop.UCrop;
import unnamed.ViewFinder;
import unnamed.WidgetSizeScrollListener;
import unnamed.SizePreviewSnapHelper;

/**
 * Previews a photo widget in small, medium or large size and adds it. Its photos come from the
 * gallery (GalleryActivity); each can be shown first, removed or cropped to the widget's shape.
 */
public class ImageAddWidgetActivity extends BaseWidgetActivity implements ImageAdapter.RemovePhoto, ImageWidgetAdapter.ItemClick {
    /**
     * Request code for GalleryActivity. It must differ from REQUEST_CROP so onActivityResult can
     * tell the two answers apart.
     */
    public static final int REQUEST_GALLERY = 2;
    /** The request code the crop screen answers with. */
    public static final int REQUEST_CROP = 69;

    public ColorClockAddWidgetBinding binding;
    public ImageWidgetAdapter previewAdapter;
    public ImageAdapter photoAdapter;
    /** Index of the photo being cropped. */
    public int cropIndex;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_image_add_widget, null, false);
        int missingId;
        bind:
        {
            missingId = R.id.LinCustomwidget;
            LinearLayout linCustomWidget = (LinearLayout) ViewFinder.findChildViewById(root, R.id.LinCustomwidget);
            if (linCustomWidget == null) break bind;
            missingId = R.id.bannerView;
            BannerAdView bannerView = (BannerAdView) ViewFinder.findChildViewById(root, R.id.bannerView);
            if (bannerView == null) break bind;
            missingId = R.id.imgBack;
            ImageView imgBack = (ImageView) ViewFinder.findChildViewById(root, R.id.imgBack);
            if (imgBack == null) break bind;
            missingId = R.id.relativeBottom1;
            FrameLayout relativeBottom1 = (FrameLayout) ViewFinder.findChildViewById(root, R.id.relativeBottom1);
            if (relativeBottom1 == null) break bind;
            missingId = R.id.rvPreview;
            RecyclerView rvPreview = (RecyclerView) ViewFinder.findChildViewById(root, R.id.rvPreview);
            if (rvPreview == null) break bind;
            missingId = R.id.rvPhoto;
            RecyclerView rvPhoto = (RecyclerView) ViewFinder.findChildViewById(root, R.id.rvPhoto);
            if (rvPhoto == null) break bind;
            missingId = R.id.tvAddWidget;
            TextView tvAddWidget = (TextView) ViewFinder.findChildViewById(root, R.id.tvAddWidget);
            if (tvAddWidget == null) break bind;
            missingId = R.id.txtLarge;
            TextView txtLarge = (TextView) ViewFinder.findChildViewById(root, R.id.txtLarge);
            if (txtLarge == null) break bind;
            missingId = R.id.txtMedium;
            TextView txtMedium = (TextView) ViewFinder.findChildViewById(root, R.id.txtMedium);
            if (txtMedium == null) break bind;
            missingId = R.id.txtSmall;
            TextView txtSmall = (TextView) ViewFinder.findChildViewById(root, R.id.txtSmall);
            if (txtSmall == null) break bind;
            missingId = R.id.vTouch;
            View vTouch = ViewFinder.findChildViewById(root, R.id.vTouch);
            if (vTouch == null) break bind;

            // The binding is built before setContentView. No theme label is set here.
            binding = new ColorClockAddWidgetBinding((ConstraintLayout) root, linCustomWidget, bannerView, imgBack,
                    relativeBottom1, rvPreview, tvAddWidget, txtLarge, txtMedium, txtSmall, vTouch, 7);
            setContentView(root);

            if (AdConfig.isAdsEnabled(this) && !AdConfig.bannerAll.isEmpty()) {
                BannerAdView.loadBannerAd(this, AdConfig.bannerAll, new AdLoadCallback(5, this));
            } else {
                binding.relativeBottom1.setVisibility(View.GONE);
            }

            // Added with this activity as owner, so it is removed when the activity is destroyed.
            // The back arrow goes through the same callback.
            BackPressedCallback callback = new BackPressedCallback(4, this, true);
            getOnBackPressedDispatcher().addCallback(this, callback);
            binding.imgBack.setOnClickListener(new BackButtonClickListener(callback, 1));

            previewAdapter = new ImageWidgetAdapter(this);
            binding.rvPreview.setAdapter(previewAdapter);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
            binding.rvPreview.setLayoutManager(layoutManager);
            SnapHelper snapHelper = new SizePreviewSnapHelper(1);
            snapHelper.attachToRecyclerView(binding.rvPreview);
            // A new widget picks its size by scrolling; a placed one keeps the size of its cell.
            if (BaseDataActivity.currentWidget.getIdWidget() == 0) {
                binding.rvPreview.addOnScrollListener(new WidgetSizeScrollListener(this, snapHelper, layoutManager, 7));
            } else {
                // Sizes 1 to 3 map to pages 0 to 2.
                binding.rvPreview.scrollToPosition(BaseDataActivity.currentWidget.getSize() - 1);
                binding.vTouch.setVisibility(View.VISIBLE);
            }
            // Index i stands for size i + 1. The selected tab gets the frame and the app text
            // colour, and id 0 clears the background of the others.
            TextView[] tabs = {binding.txtSmall, binding.txtMedium, binding.txtLarge};
            for (int i = 0; i < tabs.length; i++) {
                boolean selected = i == BaseDataActivity.currentWidget.getSize() - 1;
                tabs[i].setBackgroundResource(selected ? R.drawable.selectesizebg : 0);
                tabs[i].setTextColor(getResources().getColor(selected ? R.color.apptxtcolor : R.color.widgetsizecolor));
            }
            // When the base class's changeFlag is set, the button shows change_widget instead.
            if (changeFlag) {
                binding.tvAddWidget.setText(R.string.change_widget);
            }

            // The adapter starts with the widget's photo list, and onWidgetChanged hands it the
            // current list again each time.
            photoAdapter = new ImageAdapter(BaseDataActivity.currentWidget.getArrPhoto(), this);
            rvPhoto.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            rvPhoto.setAdapter(photoAdapter);
            // A tap on the custom row goes to onItemClick(View), which opens the gallery.
            binding.linCustomWidget.setOnClickListener(this::onItemClick);
            // Draws the first previews once everything is bound.
            onWidgetChanged();
            return;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    /**
     * Redraws the photo list and the three previews; the previews are drawn off the main thread.
     */
    @Override
    public final void onWidgetChanged() {
        // The list is fetched again on every call, so the row always shows currentWidget's current
        // list.
        photoAdapter.photos = BaseDataActivity.currentWidget.getArrPhoto();
        photoAdapter.updatePhotos();
        Gson gson = new Gson();
        // The widget is serialised once, on the main thread. The worker rebuilds its copies from
        // this string, so it never reads currentWidget while the UI is editing it.
        String widgetJson = gson.toJson(BaseDataActivity.currentWidget);
        Handler handler = new Handler(Looper.getMainLooper(), message -> {
            // Copies into the adapter's own array, so previews must have at least three slots.
            System.arraycopy((Bitmap[]) message.obj, 0, previewAdapter.previews, 0, 3);
            previewAdapter.updatePhotos();
            return true;
        });
        new Thread(() -> {
            Bitmap[] previews = new Bitmap[3];
            // Sizes 1, 2 and 3 fill slots 0, 1 and 2.
            for (int size = 1; size <= 3; size++) {
                // A fresh copy is made for each size because setSize changes the object it is
                // called on.
                ItemWidget widget = gson.fromJson(widgetJson, ItemWidget.class);
                widget.setSize(size);
                previews[size - 1] = BaseWidgetProvider.renderWidgetBitmap(this, widget);
            }
            // All three bitmaps go in one message, so the previews are replaced together.
            handler.sendMessage(handler.obtainMessage(0, previews));
        }).start();
    }

    /**
     * A tap on a preview or on the photo row opens the gallery with the widget's photos picked.
     */
    @Override
    public final void onItemClick(View v) {
        Intent intent = new Intent(this, GalleryActivity.class);
        // The current photos are sent in the JSON form GalleryActivity reads, so they start out
        // picked there.
        intent.putExtra("data_photo", new Gson().toJson(BaseDataActivity.currentWidget.getArrPhoto().toArray(new String[0])));
        startActivityForResult(intent, REQUEST_GALLERY);
    }

    /**
     * The tapped photo is the one the widget shows now.
     */
    @Override
    public final void onClick(int id) {
        BaseDataActivity.currentWidget.setCount(id);
        // Redraws so the previews show the chosen photo.
        onWidgetChanged();
    }

    @Override
    public final void onRemove(int id) {
        // removePhoto takes the id given by the photo row. The redraw then refreshes both the row
        // and the previews.
        BaseDataActivity.currentWidget.removePhoto(id);
        onWidgetChanged();
    }

    /**
     * Crops the photo to the widget's shape (800:377 for the medium size, square otherwise) into
     * the cropped photos' folder.
     */
    @Override
    public final void onCrop(int id) {
        // Saved before the crop screen starts, because the crop result carries no index of its
        // own.
        cropIndex = id;
        String path = BaseDataActivity.currentWidget.getArrPhoto().get(id);
        // A path starting with "/" becomes a file Uri. Anything else is parsed as a Uri string
        // unchanged.
        Uri source = path.startsWith("/") ? Uri.fromFile(new File(path)) : Uri.parse(path);
        File folder = GalleryActivity.croppedFolder(this);
        // Creates the folder if it is missing, before UCrop writes into it.
        folder.mkdirs();
        // The current time in milliseconds names the output, so each crop gets a new file and the
        // source file is kept.
        UCrop cropper = UCrop.of(source, Uri.fromFile(new File(folder, System.currentTimeMillis() + ".jpg")));
        boolean wide = BaseDataActivity.currentWidget.getSize() == 2;
        // Example: size 2 gives an 800:377 ratio and sizes 1 and 3 give 1:1. The keys are UCrop's
        // own option extras.
        cropper.options.putFloat("com.yalantis.ucrop.AspectRatioX", wide ? 800 : 1);
        cropper.options.putFloat("com.yalantis.ucrop.AspectRatioY", wide ? 377 : 1);
        cropper.start(this, REQUEST_CROP);
    }

    /**
     * The gallery's photos replace the widget's; a crop replaces the photo it was made from.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled screen or an empty result leaves the widget unchanged for both requests.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == REQUEST_GALLERY) {
            String[] photos = new Gson().fromJson(data.getStringExtra("data_photo"), String[].class);
            // A missing or empty array skips addPhoto, so finishing with no picks leaves the
            // widget's photos as they were.
            if (photos != null && photos.length > 0) {
                BaseDataActivity.currentWidget.addPhoto(photos);
                onWidgetChanged();
            }
        } else if (requestCode == REQUEST_CROP) {
            // UCrop puts the cropped file's Uri in the result under this key.
            Uri output = data.getParcelableExtra("com.yalantis.ucrop.OutputUri");
            // The bounds check keeps set() within the list if it got shorter while the crop screen
            // was open.
            if (output != null && cropIndex < BaseDataActivity.currentWidget.getArrPhoto().size()) {
                // getPath() stores a plain path starting with "/", so a later crop of the same
                // photo takes the file branch in onCrop.
                BaseDataActivity.currentWidget.getArrPhoto().set(cropIndex, output.getPath());
                onWidgetChanged();
            }
        }
    }
}
