/*
 * Sets up the screen that adds or changes a countdown widget. It binds the layout, optionally
 * shows a banner ad, and offers a horizontal, snapping preview of the widget sizes. A new widget,
 * or one opened without changeFlag, gets default settings: a random colour palette, a target time
 * 19 hours from now, white text and fixed fonts. When changeFlag is set, the size tab that matches
 * the widget's size is highlighted. Every settings change leads back to onWidgetChanged, which
 * renders off the main thread and returns through a Handler.
 */
package com.obrora.colorwidgets.ioswidget.CountDownWidget;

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
import androidx.recyclerview.widget.SnapHelper;

import com.obrora.colorwidgets.ioswidget.Activity.BaseDataActivity;
import com.obrora.colorwidgets.ioswidget.Activity.BaseWidgetActivity;
import com.obrora.colorwidgets.ioswidget.GoogleAds.ads.bannerAds.BannerAdView;
import com.obrora.colorwidgets.ioswidget.Model.ItemColorDefault;
import com.obrora.colorwidgets.ioswidget.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;

import unnamed.ActionClickListener;
import unnamed.ActivityAddWidgetBinding;
import unnamed.AdConfig;
import unnamed.AdLoadCallback;
import unnamed.BackButtonClickListener;
import unnamed.BackPressedCallback;
import unnamed.ColorClockRenderer;
import unnamed.HandlerCallbackFactory;
import unnamed.PreviewAdapter;
import unnamed.SetTimeClickListener;
import unnamed.ViewFinder;
import unnamed.WidgetSizeScrollListener;
import unnamed.WidgetTask;
import unnamed.SizePreviewSnapHelper;

/**
 * The widget being edited is the static BaseDataActivity.currentWidget, shared with other screens
 * rather than held here.
 */
public class CountDownAddWidgetActivity extends BaseWidgetActivity {

    /**
     * An id equal to this value marks a widget with no id yet. Such a widget gets a freely
     * swipeable size preview and default settings.
     */
    public static final int DEFAULT_ID = 0;

    /**
     * This is the same PreviewAdapter set on rvPreview. It is kept as a field so other callbacks
     * can reach it after onCreate.
     */
    public PreviewAdapter adapter;
    public Bitmap previewBitmap1,previewBitmap2, previewBitmap3;
    public ActivityAddWidgetBinding binding;
    @Override
    public final void onWidgetChanged() {
        new Thread(
                new WidgetTask(1, CountDownAddWidgetActivity.this, new Handler(new HandlerCallbackFactory(4, this)))
        ).start();
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent. The cast further down requires the root to be a
        // ConstraintLayout.
        View view = getLayoutInflater().inflate(R.layout.activity_count_down_add_widget, null, false);
        // Bind the layout's views; a missing one is reported by its resource name.
        int missingId = R.id.LinBottom;
        // Each failed lookup breaks out of this labelled block to the throw below. missingId is
        // updated just before each lookup, so it always names the view that was not found. Views
        // checked only for presence are not stored in the binding.
        bindViews:
        {
            if (ViewFinder.findChildViewById(view, R.id.LinBottom) == null) break bindViews;
            missingId = R.id.LinCustomwidget;
            RelativeLayout linCustomwidget = (RelativeLayout) ViewFinder.findChildViewById(view, R.id.LinCustomwidget);
            if (linCustomwidget == null) break bindViews;
            missingId = R.id.LinSecond;
            if (ViewFinder.findChildViewById(view, R.id.LinSecond) == null) break bindViews;
            missingId = R.id.LinSettime;
            LinearLayout linSettime = (LinearLayout) ViewFinder.findChildViewById(view, R.id.LinSettime);
            if (linSettime == null) break bindViews;
            missingId = R.id.ads_la1;
            if (ViewFinder.findChildViewById(view, R.id.ads_la1) == null) break bindViews;
            missingId = R.id.bannerView;
            BannerAdView bannerView = (BannerAdView) ViewFinder.findChildViewById(view, R.id.bannerView);
            if (bannerView == null) break bindViews;
            missingId = R.id.imgBack;
            ImageView imgBack = (ImageView) ViewFinder.findChildViewById(view, R.id.imgBack);
            if (imgBack == null) break bindViews;
            missingId = R.id.imgSettime;
            if (ViewFinder.findChildViewById(view, R.id.imgSettime) == null) break bindViews;
            missingId = R.id.imgSetting;
            if (ViewFinder.findChildViewById(view, R.id.imgSetting) == null) break bindViews;
            missingId = R.id.linSize;
            if (ViewFinder.findChildViewById(view, R.id.linSize) == null) break bindViews;
            ConstraintLayout root = (ConstraintLayout) view;
            missingId = R.id.mainRel;
            if (ViewFinder.findChildViewById(view, R.id.mainRel) == null) break bindViews;
            missingId = R.id.relativeBottom1;
            FrameLayout adsLayout = (FrameLayout) ViewFinder.findChildViewById(view, R.id.relativeBottom1);
            if (adsLayout == null) break bindViews;
            missingId = R.id.rl_bot;
            if (ViewFinder.findChildViewById(view, R.id.rl_bot) == null) break bindViews;
            missingId = R.id.rvPreview;
            RecyclerView rvPreview = (RecyclerView) ViewFinder.findChildViewById(view, R.id.rvPreview);
            if (rvPreview == null) break bindViews;
            missingId = R.id.tvAddWidget;
            TextView tvAddWidget = (TextView) ViewFinder.findChildViewById(view, R.id.tvAddWidget);
            if (tvAddWidget == null) break bindViews;
            missingId = R.id.tv_content;
            if (ViewFinder.findChildViewById(view, R.id.tv_content) == null) break bindViews;
            missingId = R.id.txtAppname;
            if (ViewFinder.findChildViewById(view, R.id.txtAppname) == null) break bindViews;
            missingId = R.id.txtLarge;
            TextView txtLarge = (TextView) ViewFinder.findChildViewById(view, R.id.txtLarge);
            if (txtLarge == null) break bindViews;
            missingId = R.id.txtMedium;
            TextView txtMedium = (TextView) ViewFinder.findChildViewById(view, R.id.txtMedium);
            if (txtMedium == null) break bindViews;
            missingId = R.id.txtSmall;
            TextView txtSmall = (TextView) ViewFinder.findChildViewById(view, R.id.txtSmall);
            if (txtSmall == null) break bindViews;
            missingId = R.id.vTouch;
            View vTouch = ViewFinder.findChildViewById(view, R.id.vTouch);
            if (vTouch == null) break bindViews;

            // The binding keeps only the views this screen later reads or wires up. The trailing 0
            // is passed as it stands.
            binding = new ActivityAddWidgetBinding(root, linCustomwidget, linSettime, bannerView, imgBack, adsLayout,
                    rvPreview, tvAddWidget, txtLarge, txtMedium, txtSmall, vTouch, 0);
            setContentView(root);
            // The banner loads only when ads are enabled and the bannerAll unit string is not
            // empty. In both other cases, the ad container is hidden so it takes no space.
            if (AdConfig.isAdsEnabled(this)) {
                if(!AdConfig.bannerAll.isEmpty()){
                    binding.bannerView.loadBannerAd(CountDownAddWidgetActivity.this, AdConfig.bannerAll, new AdLoadCallback(10, this));
                }else{
                    binding.adsLayout.setVisibility(View.GONE);
                }
            }else {
                binding.adsLayout.setVisibility(View.GONE);
            }
            // The callback is registered enabled, with this activity as lifecycle owner. The back
            // arrow is routed through the same callback, so the on-screen button and system back
            // behave alike.
            final BackPressedCallback backPressedCallback = new BackPressedCallback(8, this, true);
            getOnBackPressedDispatcher().addCallback(this, backPressedCallback);
            binding.imgBack.setOnClickListener(new BackButtonClickListener(backPressedCallback, 5));
            // The return value is discarded.
            BaseDataActivity.currentWidget.getSize();
            PreviewAdapter previewAdapter = new PreviewAdapter(null, 1);
            adapter = previewAdapter;
            binding.rvPreview.setAdapter(previewAdapter);
            // Orientation 0 is LinearLayoutManager.HORIZONTAL, so the sizes sit side by side and
            // the snap helper settles on one at a time.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, 0, false);
            binding.rvPreview.setLayoutManager(linearLayoutManager);
            SnapHelper snapHelper = new SizePreviewSnapHelper(1);
            snapHelper.attachToRecyclerView(binding.rvPreview);
            // A new widget can be swiped between sizes, and the scroll listener follows the
            // snapped page. An existing widget is scrolled to its size instead, and size is
            // one-based, so size 2 maps to position 1. The vTouch overlay is shown over it and
            // handles taps with action 0.
            if (BaseDataActivity.currentWidget.getIdWidget() == 0) {
                binding.rvPreview.addOnScrollListener(new WidgetSizeScrollListener(this, snapHelper, linearLayoutManager, 5));
            } else {
                int n = BaseDataActivity.currentWidget.getSize() - 1;
                binding.rvPreview.scrollToPosition(n);
                binding.vTouch.setVisibility(View.VISIBLE);
                binding.vTouch.setOnClickListener(new ActionClickListener(this, 0));
            }
            // Sizes 1, 2 and 3 map to the small, medium and large tabs. Only the matching tab gets
            // the selected background and app text colour; the other two are cleared. Any other
            // size leaves all three tabs as they are.
            if (changeFlag) {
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
                binding.tvAddWidget.setText(R.string.change_widget);
            }
            // Defaults are applied for a new widget or whenever changeFlag is off. They overwrite
            // the time, colours, style and fonts of currentWidget.
            if (BaseDataActivity.currentWidget.getIdWidget() == DEFAULT_ID || !changeFlag) {
                // Shuffling and taking index 0 picks a random palette. An empty palette list would
                // make get(0) throw.
                ArrayList colorsList = ColorClockRenderer.defaultColors();
                Collections.shuffle(colorsList);
                ItemColorDefault defaultColor = (ItemColorDefault) colorsList.get(0);
                Calendar calendar = Calendar.getInstance();
                // Field 11 is Calendar.HOUR_OF_DAY, so the target time is set 19 hours after now;
                // the date rolls over when needed.
                calendar.add(11, 19);
                BaseDataActivity.currentWidget.setTime(calendar.getTimeInMillis());
                BaseDataActivity.currentWidget.setColorBgClockTop(defaultColor.cS);
                BaseDataActivity.currentWidget.setColorBgClockBot(defaultColor.cE);
                BaseDataActivity.currentWidget.setColorBgClockCen(defaultColor.cC);
                BaseDataActivity.currentWidget.setColorText(Color.WHITE);
                BaseDataActivity.currentWidget.setColorClockStyle(0);
                BaseDataActivity.currentWidget.setFont("HelveticaNeue-CondensedBlack-10.ttf");
                BaseDataActivity.currentWidget.setFontTvDay("HelveticaNeue-Medium-11.ttf");
            }
            // The first render runs after the defaults are set, so the preview shows them.
            onWidgetChanged();
            binding.linSettime.setOnClickListener(new SetTimeClickListener(this));
            binding.linCustomwidget.setOnClickListener(new ActionClickListener(this, 1));
            return;
        }
        // Reached only through a break in the block above. The message names the missing view as
        // "package:id/name".
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
}
