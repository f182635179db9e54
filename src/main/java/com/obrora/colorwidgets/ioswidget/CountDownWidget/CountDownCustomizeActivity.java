/*
 * Extends the generic widget customiser with countdown-specific pieces. These are a style tab
 * backed by DayCountStyleAdapter, a text-colour tab, and a round avatar overlay that appears for
 * some styles. The avatar image is chosen in two steps. First, a picked image (request 304) is
 * sent to UCrop for a square crop written to a new file. Second, the crop result (request 305)
 * stores that path in the widget, refreshes the preview and deletes the previous file on a
 * background thread. pendingImagePath and selectedView carry state from the first step to the
 * second.
 */
package com.obrora.colorwidgets.ioswidget.CountDownWidget;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obrora.colorwidgets.ioswidget.Activity.BaseDataActivity;
import com.obrora.colorwidgets.ioswidget.CustomizeWidget.WidgetCustomizeActivity;
import com.obrora.colorwidgets.ioswidget.Model.ItemBackground;
import com.obrora.colorwidgets.ioswidget.R;

import java.io.File;

import unnamed.AvatarClickListener;
import unnamed.CallbackBridge;
import unnamed.ColorClockRenderer;
import unnamed.DayCountStyleAdapter;
import unnamed.FileDeleteTask;
import com.yalantis.ucrop.UCrop;
import unnamed.CircleTransformation;

/**
 * All edits go to the shared currentWidget, and loadItems() re-renders after each change.
 */
public class CountDownCustomizeActivity extends WidgetCustomizeActivity {

    /**
     * Created in code in onCreate rather than inflated, and compared by identity to decide which
     * avatar slot a crop fills.
     */
    public ImageView avatar1View;
    public View selectedView;
    public DayCountStyleAdapter styleAdapter;
    /**
     * Set when a crop starts (304), then read when the crop returns (305) as the avatar's new
     * path.
     */
    public String pendingImagePath;

    @Override
    public final void applyBackground(ItemBackground itemBackground) {
        if (itemBackground != null) {
            if (this.currentType == R.string.tv_color) {
                currentWidget.setColorText(itemBackground.getItemColorDefault().cS);
                loadItems();
            } else {
                if (itemBackground.getImage() == null || itemBackground.getImage().isEmpty()) {
                    currentWidget.setBgImage(null);
                    currentWidget.setColorBgClockTop(itemBackground.getItemColorDefault().cS);
                    currentWidget.setColorBgClockCen(itemBackground.getItemColorDefault().cC);
                    currentWidget.setColorBgClockBot(itemBackground.getItemColorDefault().cE);
                } else {
                    currentWidget.setBgImage(itemBackground.getImage());
                }
                loadItems();
            }
        }
    }

    @Override
    public final void switchType(final int type) {
        super.switchType(type);

        if (type == R.string.setting_style_option) {
            if (recyclerView.getAdapter() != styleAdapter) {
                if (styleAdapter == null) {
                    styleAdapter = new DayCountStyleAdapter(5, BaseDataActivity.currentWidget, new CallbackBridge(27, this));
                }
                recyclerView.setAdapter(styleAdapter);

                if (BaseDataActivity.currentWidget.getSize() == 2)
                    recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
                else recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
            }
        }
    }

    /**
     * Update visibility of avatar based on the currently selected style.
     */
    public final void updateAvatarVisibility() {
        // Only styles 2 and 5 show the first avatar. It is loaded through Glide, resized to 150 by
        // 150 and cropped to a circle.
        int style = currentWidget.getColorClockStyle();
        boolean showAvatar1 = style == 2 || style == 5;
        if (showAvatar1) {
            RequestOptions sizeOptions = new RequestOptions().override(150, 150);
            CircleTransformation transformation = new CircleTransformation();
            RequestOptions transformOptions =
                    new RequestOptions().transform(transformation);
            Glide.with(this).load(currentWidget.getAvatar1()).apply(sizeOptions).apply(transformOptions).into(avatar1View);
            avatar1View.setVisibility(View.VISIBLE);
        } else {
            avatar1View.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled pick or crop, or a null Intent, changes nothing.
        if (resultCode != RESULT_OK || data == null) return;

        // 304: an image was picked and gets cropped to a square; 305: the cropped image is ready.
        if (requestCode == 304) {
            // Crops are stored under the app data directory in "dayCounter". mkdirs creates any
            // missing parent folders, and the millisecond timestamp gives each crop its own file
            // name.
            String outputPath = ColorClockRenderer.appDataDirectory(this) + "/dayCounter";
            File outputDir = new File(outputPath);
            if (!outputDir.exists()) outputDir.mkdirs();

            pendingImagePath = outputPath + "/" + System.currentTimeMillis() + ".jpg";
            Uri croppedUri = Uri.fromFile(new File(pendingImagePath));

            UCrop cropper = UCrop.of(data.getData(), croppedUri);
            Bundle options = cropper.options;
            // Both ratio parts set to 1 force a square crop. The result is capped at 300 by 300
            // pixels, and UCrop reports back with request code 305.
            options.putFloat("com.yalantis.ucrop.AspectRatioX", 1.0F);
            options.putFloat("com.yalantis.ucrop.AspectRatioY", 1.0F);
            cropper.withMaxResultSize(300, 300);
            cropper.start(this, 305);

        } else if (requestCode == 305) {
            String oldImagePath;
            // A crop started from any view other than avatar1View fills the second avatar slot.
            if (selectedView == avatar1View) {
                oldImagePath = currentWidget.getAvatar1();
                currentWidget.setAvatar1(pendingImagePath);
            } else {
                oldImagePath = currentWidget.getAvatar2();
                currentWidget.setAvatar2(pendingImagePath);
            }
            updateAvatarVisibility();
            loadItems();

            // The old file is deleted only after the new path is stored, so the widget never
            // points at a missing file. A widget with no earlier avatar skips the delete.
            if (oldImagePath != null) {
                new Thread(new FileDeleteTask(24, oldImagePath)).start();
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The avatar side is 12% of the screen width and its left margin is one twenty-fifth of
        // it. On a 1080-pixel-wide screen that gives a 129-pixel square with a 43-pixel margin,
        // pinned to the bottom of rl_edit.
        int screenWidth = getResources().getDisplayMetrics().widthPixels;

        avatar1View = new ImageView(this);
        avatar1View.setOnClickListener(new AvatarClickListener(6, this));

        int avatarSize = (screenWidth * 12) / 100;
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(avatarSize, avatarSize);
        layoutParams.setMargins(screenWidth / 25, 0, 0, 0);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

        ((RelativeLayout) findViewById(R.id.rl_edit)).addView(avatar1View, layoutParams);

        findViewById(R.id.im_change_text).setVisibility(View.VISIBLE);

        // The tab order follows this array, with the style tab second.
        setupTabs(new int[]{R.string.bg_color, R.string.setting_style_option, R.string.icon, R.string.font, R.string.tv_color});
    }

    /**
     * Records which avatar view started the pick, so the crop result at 305 knows which slot to
     * update.
     */
    public void setSelectedView(View view) {
        selectedView = view;
    }
}
