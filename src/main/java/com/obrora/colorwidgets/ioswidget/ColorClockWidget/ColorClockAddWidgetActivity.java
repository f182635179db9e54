/*
 * Builds the screen that previews a color clock widget before it is added or changed. onCreate
 * inflates the layout, checks every required view, wraps the ones it keeps in a binding, and then
 * wires the back handling, a horizontal snapping preview list and the size labels. All widget data
 * lives in the shared static BaseDataActivity.currentWidget. onCreate may seed it with a random
 * palette, the customize screen receives it as JSON, and onActivityResult writes a returned clock
 * into it. onCreate ends by calling onWidgetChanged, which runs WidgetTask on a new thread with a
 * Handler bound to the calling thread.
 */
package com.obrora.colorwidgets.ioswidget.ColorClockWidget;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.obrora.colorwidgets.ioswidget.Activity.BaseDataActivity;
import com.obrora.colorwidgets.ioswidget.Activity.BaseWidgetActivity;
import com.obrora.colorwidgets.ioswidget.GoogleAds.ads.bannerAds.BannerAdView;
import com.obrora.colorwidgets.ioswidget.Model.ItemColorDefault;
import com.obrora.colorwidgets.ioswidget.Model.ItemTimeShow;
import com.obrora.colorwidgets.ioswidget.R;

import java.util.ArrayList;
import java.util.Collections;

import unnamed.AdLoadCallback;
import unnamed.BackButtonClickListener;
import unnamed.BackPressedCallback;
import unnamed.ClickAction;
import unnamed.ColorClockAddWidgetBinding;
import unnamed.ColorClockRenderer;
import unnamed.DelayedAction;
import unnamed.HandlerCallbackFactory;
import unnamed.PreviewAdapter;
import unnamed.PreviewSelectAction;
import unnamed.AdConfig;
import unnamed.ViewFinder;
import unnamed.WidgetSizeScrollListener;
import unnamed.WidgetTask;
import unnamed.SizePreviewSnapHelper;
import com.google.gson.Gson;

public class ColorClockAddWidgetActivity extends BaseWidgetActivity {
    /**
     * Assigned only at the end of the lookup block in onCreate; it stays null if any view is
     * missing, which is what triggers the exception after the block.
     */
    public ColorClockAddWidgetBinding binding;
    public static final int DEFAULT_POSITION = 0;
    public Bitmap firstPreviewBitmap;
    public Bitmap secondPreviewBitmap;
    public Bitmap thirdPreviewBitmap;
    public PreviewAdapter previewAdapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_color_clock_add_widget, null, false);
        // Every required view must be present; the first missing one is reported by its resource name
        int id = R.id.LinCustomwidget;
        // A break skips the binding construction, so binding stays null. id is advanced before
        // each lookup, so a missing txtLarge leaves id at R.id.txtLarge. Several views are only
        // checked for presence and are not kept.
        lookup:
        {
            LinearLayout linCustomWidget = (LinearLayout) ViewFinder.findChildViewById(root, id);
            if (linCustomWidget == null) break lookup;
            id = R.id.LinSecond;
            if ((LinearLayout) ViewFinder.findChildViewById(root, id) == null) break lookup;
            id = R.id.ads_la1;
            if ((LinearLayout) ViewFinder.findChildViewById(root, id) == null) break lookup;
            id = R.id.bannerView;
            BannerAdView bannerView = (BannerAdView) ViewFinder.findChildViewById(root, id);
            if (bannerView == null) break lookup;
            id = R.id.imgBack;
            ImageView imgBack = (ImageView) ViewFinder.findChildViewById(root, id);
            if (imgBack == null) break lookup;
            id = R.id.imgSetting;
            if ((ImageView) ViewFinder.findChildViewById(root, id) == null) break lookup;
            id = R.id.linSize;
            if ((LinearLayout) ViewFinder.findChildViewById(root, id) == null) break lookup;
            // The root is cast without a lookup, so the layout's top element must be a
            // ConstraintLayout or this line throws ClassCastException.
            ConstraintLayout rootLayout = (ConstraintLayout) root;
            id = R.id.mainRel;
            if ((RelativeLayout) ViewFinder.findChildViewById(root, id) == null) break lookup;
            id = R.id.relativeBottom1;
            FrameLayout relativeBottom1 = (FrameLayout) ViewFinder.findChildViewById(root, id);
            if (relativeBottom1 == null) break lookup;
            id = R.id.rl_bot;
            if ((RelativeLayout) ViewFinder.findChildViewById(root, id) == null) break lookup;
            id = R.id.rvPreview;
            RecyclerView rvPreview = (RecyclerView) ViewFinder.findChildViewById(root, id);
            if (rvPreview == null) break lookup;
            id = R.id.tvAddWidget;
            TextView tvAddWidget = (TextView) ViewFinder.findChildViewById(root, id);
            if (tvAddWidget == null) break lookup;
            id = R.id.tv_content;
            if ((TextView) ViewFinder.findChildViewById(root, id) == null) break lookup;
            id = R.id.txtAppname;
            if ((TextView) ViewFinder.findChildViewById(root, id) == null) break lookup;
            id = R.id.txtLarge;
            TextView txtLarge = (TextView) ViewFinder.findChildViewById(root, id);
            if (txtLarge == null) break lookup;
            id = R.id.txtMedium;
            TextView txtMedium = (TextView) ViewFinder.findChildViewById(root, id);
            if (txtMedium == null) break lookup;
            id = R.id.txtSmall;
            TextView txtSmall = (TextView) ViewFinder.findChildViewById(root, id);
            if (txtSmall == null) break lookup;
            id = R.id.vTouch;
            View vTouch = ViewFinder.findChildViewById(root, id);
            if (vTouch == null) break lookup;
            binding = new ColorClockAddWidgetBinding(rootLayout, linCustomWidget, bannerView, imgBack,
                    relativeBottom1, rvPreview, tvAddWidget, txtLarge, txtMedium, txtSmall, vTouch, 2);
        }
        // onCreate runs on a fresh instance, so a non-null binding here means every lookup
        // succeeded.
        if (binding == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        setContentView(root);
        // This must follow the binding assignment, since initBannerAd reads bannerView and
        // relativeBottom1 through it.
        initBannerAd();
        BackPressedCallback callback = new BackPressedCallback(5, this, true);

        // Registering with this activity as lifecycle owner makes the callback active only while
        // the activity is at least started. The same callback object is handed to the back button,
        // so both paths share it.
        getOnBackPressedDispatcher().addCallback(this, callback);

        binding.imgBack.setOnClickListener(new BackButtonClickListener(callback, 2));


        PreviewSelectAction selectAction = new PreviewSelectAction(21, this);
        BaseDataActivity.currentWidget.getSize();
        previewAdapter = new PreviewAdapter(selectAction, 0);
        binding.rvPreview.setAdapter(previewAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);

        binding.rvPreview.setLayoutManager(layoutManager);
        SizePreviewSnapHelper snapHelper = new SizePreviewSnapHelper(0);


        snapHelper.attachToRecyclerView(binding.rvPreview);
        // With a widget id of 0, the size follows the snapped preview through the scroll listener.
        // Otherwise the list jumps to the stored size, and vTouch is made visible with its own
        // click handler.
        if (BaseDataActivity.currentWidget.getIdWidget() == 0) {
            binding.rvPreview.addOnScrollListener(new WidgetSizeScrollListener(this, snapHelper, layoutManager));
        } else {
            // Size is 1-based and adapter positions are 0-based, so size 2 scrolls to position 1
            // and size 3 to position 2.
            binding.rvPreview.scrollToPosition(BaseDataActivity.currentWidget.getSize() - 1);
            binding.vTouch.setVisibility(View.VISIBLE);
            binding.vTouch.setOnClickListener(new ClickAction(this, 0));
        }


        // In change mode the button text switches, and exactly one size label gets the selected
        // background and app text color while the other two are cleared. A size outside 1 to 3
        // leaves all three labels as inflated.
        if (changeFlag) {
            binding.tvAddWidget.setText(R.string.change_widget);
            if (BaseDataActivity.currentWidget.getSize() == 1) {
                binding.txtMedium.setBackgroundResource(0);
                binding.txtLarge.setBackgroundResource(0);
                binding.txtSmall.setBackgroundResource(R.drawable.selectesizebg);
                binding.txtSmall.setTextColor(getResources().getColor(R.color.apptxtcolor));
                binding.txtMedium.setTextColor(getResources().getColor(R.color.widgetsizecolor));
                binding.txtLarge.setTextColor(getResources().getColor(R.color.widgetsizecolor));
            } else if (BaseDataActivity.currentWidget.getSize() == 2) {
                binding.txtSmall.setBackgroundResource(0);
                binding.txtLarge.setBackgroundResource(0);
                binding.txtMedium.setBackgroundResource(R.drawable.selectesizebg);
                binding.txtMedium.setTextColor(getResources().getColor(R.color.apptxtcolor));
                binding.txtSmall.setTextColor(getResources().getColor(R.color.widgetsizecolor));
                binding.txtLarge.setTextColor(getResources().getColor(R.color.widgetsizecolor));
            } else if (BaseDataActivity.currentWidget.getSize() == 3) {
                binding.txtSmall.setBackgroundResource(0);
                binding.txtMedium.setBackgroundResource(0);
                binding.txtLarge.setBackgroundResource(R.drawable.selectesizebg);
                binding.txtLarge.setTextColor(getResources().getColor(R.color.apptxtcolor));
                binding.txtSmall.setTextColor(getResources().getColor(R.color.widgetsizecolor));
                binding.txtMedium.setTextColor(getResources().getColor(R.color.widgetsizecolor));
            }
        }
        // A random palette is applied unless an existing widget (non-zero id) is being changed, so
        // edits keep their saved colors. This also resets the text color to white, the clock style
        // to 0 and both fonts.
        if (BaseDataActivity.currentWidget.getIdWidget() == 0 || !changeFlag) {
            ArrayList<ItemColorDefault> colorDefaults = ColorClockRenderer.defaultColors();
            // Shuffling and then taking index 0 picks one palette at random; an empty list would
            // make get(0) throw IndexOutOfBoundsException.
            Collections.shuffle(colorDefaults);
            ItemColorDefault colorDefault = colorDefaults.get(0);

            // cS goes to the top, cE to the bottom and cC to the centre background color.
            BaseDataActivity.currentWidget.setColorBgClockTop(colorDefault.cS);
            BaseDataActivity.currentWidget.setColorBgClockBot(colorDefault.cE);
            BaseDataActivity.currentWidget.setColorBgClockCen(colorDefault.cC);
            BaseDataActivity.currentWidget.setColorText(Color.WHITE);
            BaseDataActivity.currentWidget.setColorClockStyle(0);
            BaseDataActivity.currentWidget.setFont("Arial.ttf");
            BaseDataActivity.currentWidget.setFontTvDay("dancing.ttf");

        }

        // This runs after any palette seeding, so the first preview reflects the values just
        // written.
        onWidgetChanged();
        binding.linCustomWidget.setOnClickListener(new ClickAction(this, 1));
    }

    /**
     * The banner area is hidden both when ads are disabled and when no banner unit is configured.
     * A load is attempted only when both checks pass.
     */
    private void initBannerAd() {
        if (AdConfig.isAdsEnabled(this)) {
            if (!AdConfig.bannerAll.isEmpty()) {
                binding.bannerView.loadBannerAd(this, AdConfig.bannerAll, new AdLoadCallback(7, this));
            } else {
                binding.relativeBottom1.setVisibility(View.GONE);
            }
        } else {
            binding.relativeBottom1.setVisibility(View.GONE);
        }
    }


    @Override
    public final void onResume() {
        super.onResume();
        // Unless clock style 7 is selected, every compound drawable on the add button is cleared
        // each time the screen resumes.
        if (BaseDataActivity.currentWidget.getColorClockStyle() != 7)
            binding.tvAddWidget.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
    }

    /**
     * The customize screen gets a JSON string of currentWidget under the key data_item_widget,
     * started with request code 1.
     */
    public void customColorClock(View view) {
        Intent intent = new Intent(this, ColorClockCustomizeActivity.class);
        intent.putExtra("data_item_widget", new Gson().toJson(BaseDataActivity.currentWidget));
        startActivityForResult(intent, 1);

    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result with data and request code 656 is handled; anything else is
        // ignored.
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == 656) {
                String result_one = data.getStringExtra("result_one");
                // The result_one extra is parsed as an ItemTimeShow. A null or empty string, or a
                // null parse result, leaves currentWidget untouched.
                if (result_one != null && !result_one.isEmpty()) {

                    ItemTimeShow item = (ItemTimeShow) new Gson().fromJson(result_one,
                            new TypeToken<ItemTimeShow>() {
                            }.getType());
                    if (item != null) {
                        // The clock is stored first. The DelayedAction is then posted with a 500
                        // ms delay to a Handler bound to this thread's looper.
                        BaseDataActivity.currentWidget.setClock(item);
                        (new Handler()).postDelayed(new DelayedAction(26, this), 500);


                    }
                }
            }
        }

    }


    /**
     * Only delegates to BaseWidgetActivity; it adds no behavior of its own.
     */
    @Override
    public void onAddWidget(View view) {
        super.onAddWidget(view);
    }

    @Override
    public final void onWidgetChanged() {
        // Each call starts a new thread. The Handler is created here on the calling thread, so
        // messages the task sends to it are processed on that thread rather than on the worker.
        Thread thread = new Thread(new WidgetTask(0, this, new Handler(new HandlerCallbackFactory(3, this))));
        thread.start();
    }
}
