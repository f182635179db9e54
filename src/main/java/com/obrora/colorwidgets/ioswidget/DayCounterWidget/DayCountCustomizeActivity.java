/*
 * Extends the shared widget customizer with day-counter extras: two circular avatar images pinned
 * to the bottom corners of the edit area, a style tab, and background and text color handling.
 * Every edit is written to the shared BaseDataActivity.currentWidget, and loadItems redraws
 * afterwards. An avatar image arrives in two steps through onActivityResult: a picked image
 * (request 304) is sent to UCrop, and the cropped file (request 305) is stored on whichever avatar
 * selectedView points to. cropOutputPath carries the destination path from the first step to the
 * second, so a 305 result relies on a 304 having run earlier in the same instance.
 */
package com.obrora.colorwidgets.ioswidget.DayCounterWidget;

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
import unnamed.ColorClockRenderer;
import com.obrora.colorwidgets.ioswidget.DayCounterWidget.DayCountStyleAdapter;
import unnamed.FileDeleteTask;
import com.yalantis.ucrop.UCrop;
import unnamed.CircleTransformation;
import unnamed.StyleItemClickListener;

public class DayCountCustomizeActivity extends WidgetCustomizeActivity {
    /**
     * Left-corner avatar, shown for clock styles 1, 5, 6 and 8; avatarView2 sits in the right
     * corner and is shown only for styles 1 and 5.
     */
    public ImageView avatarView1;
    public ImageView avatarView2;

    /**
     * Read when a crop result (305) arrives: if it is avatarView1, avatar 1 is replaced; any other
     * value, including null, replaces avatar 2.
     */
    public View selectedView;

    public DayCountStyleAdapter styleAdapter;

    /**
     * Set only in the 304 branch and read in the 305 branch.
     */
    public String cropOutputPath;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        int deviceWidth = getResources().getDisplayMetrics().widthPixels;

        final RelativeLayout rlEdit = findViewById(R.id.rl_edit);

        avatarView1 = new ImageView(this);
        avatarView1.setOnClickListener(new AvatarClickListener(this, 0));
        avatarView2 = new ImageView(this);
        avatarView2.setOnClickListener(new AvatarClickListener(this, 1));

        // Both sizes scale with screen width; for a 1080 px wide screen, avatarSize is 1080 * 12 /
        // 100 = 129 px (integer division drops .6) and margin is 1080 / 25 = 43 px.
        final int avatarSize = deviceWidth * 12 / 100;
        final int margin = deviceWidth / 25;

        RelativeLayout.LayoutParams lp1 = new RelativeLayout.LayoutParams(avatarSize, avatarSize);
        lp1.setMargins(margin, 0, 0, 0);
        lp1.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        rlEdit.addView(avatarView1, lp1);

        RelativeLayout.LayoutParams lp2 = new RelativeLayout.LayoutParams(avatarSize, avatarSize);
        lp2.setMargins(0, 0, margin, 0);
        lp2.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        lp2.addRule(RelativeLayout.ALIGN_PARENT_END);
        rlEdit.addView(avatarView2, lp2);

        findViewById(R.id.im_change_text).setVisibility(View.VISIBLE);

        // Tab order for the customizer; of these, switchType here acts only on
        // setting_style_option and applyBackground only distinguishes tv_color.
        setupTabs(new int[]{R.string.bg_color, R.string.setting_style_option, R.string.icon, R.string.font, R.string.tv_color});

        // Sets the initial avatar visibility from the widget's current clock style, since both
        // image views start visible when created.
        updateAvatarViews();
    }

    /**
     * Shows or hides the two avatars by clock style and loads each stored image through Glide with
     * a circle transform. For example, style 6 shows only avatar 1, style 5 shows both, and style
     * 0 hides both.
     */
    public final void updateAvatarViews() {
        final int clockStyle = BaseDataActivity.currentWidget.getColorClockStyle();
        if (clockStyle == 1 || clockStyle == 5 || clockStyle == 6 || clockStyle == 8) {
            final RequestOptions options = new RequestOptions().override(150, 150);
            final CircleTransformation transformation = new CircleTransformation();

            final RequestOptions circleRequestOptions = new RequestOptions().transform(transformation);

            avatarView1.setVisibility(View.VISIBLE);
            String imageUrl = BaseDataActivity.currentWidget.getAvatar1();

            // A null or empty avatar path falls back to the bundled add icon, so the slot is
            // always tappable.
            if (imageUrl == null || imageUrl.isEmpty()) {
                imageUrl = "file:///android_asset/image/ic_add.png";
            }

            Glide.with(this)
                    .load(imageUrl)
                    .apply(circleRequestOptions)
                    .into(avatarView1);

            if (clockStyle == 1 || clockStyle == 5) {
                avatarView2.setVisibility(View.VISIBLE);
                imageUrl = BaseDataActivity.currentWidget.getAvatar2();

                if (imageUrl == null || imageUrl.isEmpty()) {
                    imageUrl = "file:///android_asset/image/ic_add.png";
                }

                Glide.with(this)
                        .load(imageUrl)
                        .apply(circleRequestOptions)
                        .into(avatarView2);
            } else {
                avatarView2.setVisibility(View.GONE);
            }
        } else {
            avatarView1.setVisibility(View.GONE);
            avatarView2.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled picks or crops, and results without data, are ignored for both request codes.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }

        if (requestCode == 304) {
            // picked image: crop it to a square file in the day counter folder
            StringBuilder dirSB = new StringBuilder();
            dirSB.append(ColorClockRenderer.appDataDirectory(this)).append("/dayCounter");
            File fileDirRoot = new File(dirSB.toString());
            if (!fileDirRoot.exists()) {
                fileDirRoot.mkdirs();
            }
            // Each crop gets a fresh file named by the current time in milliseconds, so a new
            // avatar never overwrites the one still referenced by the widget.
            cropOutputPath = dirSB.append("/").append(System.currentTimeMillis()).append(".jpg").toString();
            UCrop cropper = UCrop.of(data.getData(), Uri.fromFile(new File(cropOutputPath)));
            Bundle cropOptions = cropper.options;
            cropOptions.putFloat("com.yalantis.ucrop.AspectRatioX", 1.0F);
            cropOptions.putFloat("com.yalantis.ucrop.AspectRatioY", 1.0F);
            // Square aspect ratio plus a 300 x 300 cap keeps the stored avatar small; request code
            // 305 routes the crop result back into the branch below.
            cropper.withMaxResultSize(300, 300);
            cropper.start(this, 305);
        } else if (requestCode == 305) {
            // cropped image: store it on the selected avatar and delete the previous file
            String fileDelete;
            // The old path is read before the setter overwrites it, so it can be handed to the
            // background task after the widget points at the new file.
            if (selectedView == avatarView1) {
                fileDelete = BaseDataActivity.currentWidget.getAvatar1();
                BaseDataActivity.currentWidget.setAvatar1(cropOutputPath);
            } else {
                fileDelete = BaseDataActivity.currentWidget.getAvatar2();
                BaseDataActivity.currentWidget.setAvatar2(cropOutputPath);
            }
            updateAvatarViews();
            loadItems();
            // Nothing is handed off when the avatar had no previous image.
            if (fileDelete != null) {
                new Thread(new FileDeleteTask(24, fileDelete)).start();
            }
        }
    }

    @Override
    public final void switchType(int type) {
        super.switchType(type);

        if (type == R.string.setting_style_option) {

            // The adapter is created once and reused; the layout manager is replaced only when
            // switching to it from a different adapter.
            if (!(recyclerView.getAdapter() == styleAdapter)) {
                if (styleAdapter == null) {
                    styleAdapter = new DayCountStyleAdapter(BaseDataActivity.currentWidget, new StyleItemClickListener(this), 7);
                }
                recyclerView.setAdapter(styleAdapter);
                // Size 2 uses two columns; any other size gets three.
                if (BaseDataActivity.currentWidget.getSize() == 2) {
                    recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
                } else {
                    recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
                }
            }
        }

    }

    @Override
    public final void applyBackground(ItemBackground bg) {
        // A null selection is ignored.
        if (bg != null) {
            // On the text color tab only the start color (cS) of the item is used, as the text
            // color.
            if (currentType == R.string.tv_color) {
                BaseDataActivity.currentWidget.setColorText(bg.getItemColorDefault().cS);
                loadItems();
            } else {
                // A non-empty image wins over colors; otherwise the image is cleared so the three
                // gradient colors (cS top, cC center, cE bottom) take effect.
                if (bg.getImage() != null && !bg.getImage().isEmpty()) {
                    BaseDataActivity.currentWidget.setBgImage(bg.getImage());
                } else {
                    BaseDataActivity.currentWidget.setBgImage(null);
                    BaseDataActivity.currentWidget.setColorBgClockTop(bg.getItemColorDefault().cS);
                    BaseDataActivity.currentWidget.setColorBgClockCen(bg.getItemColorDefault().cC);
                    BaseDataActivity.currentWidget.setColorBgClockBot(bg.getItemColorDefault().cE);
                }
                loadItems();
            }
        }
    }

    /**
     * The only code here that writes selectedView; it must be set before a crop result arrives for
     * the intended avatar to change.
     */
    public void setSelectedView(View selectedView) {
        this.selectedView = selectedView;
    }
}
