/*
 * Shows the add-widget screen for a day counter: a horizontal, snapping preview list of widget
 * sizes, three size labels, a banner ad slot and buttons for setting the time and customizing.
 * onCreate looks up every required view by id and fails fast if one is absent, then setupContent
 * wires the screen. For a new widget (id 0) or when not changing an existing one, setupContent
 * seeds currentWidget with a random palette, the current time, white text, style 0 and a default
 * font before the preview is rendered. Rendering is started on a background thread by
 * onWidgetChanged, which hands the task a Handler.
 */
package com.obrora.colorwidgets.ioswidget.DayCounterWidget;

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
import java.util.Collections;

import unnamed.ActivityAddWidgetBinding;
import unnamed.ActivityClickListener;
import unnamed.AdConfig;
import unnamed.AdLoadCallback;
import unnamed.BackButtonClickListener;
import unnamed.BackPressedCallback;
import unnamed.ColorClockRenderer;
import unnamed.HandlerCallbackFactory;
import unnamed.ItemClickListener;
import unnamed.PreviewAdapter;
import unnamed.ViewFinder;
import unnamed.WidgetSizeScrollListener;
import unnamed.WidgetTask;
import unnamed.SizePreviewSnapHelper;

public class DayCounterAddWidgetActivity extends BaseWidgetActivity {

    /**
     * Built only after all required views are found in onCreate; it stays null until then.
     */
    public ActivityAddWidgetBinding binding;

    public PreviewAdapter previewAdapter;

    public Bitmap bitmapBuffer1;
    public Bitmap bitmapBuffer2;
    public Bitmap bitmapBuffer3;

    /**
     * Compared with currentWidget's id to choose the new-widget path in setupContent.
     */
    public static final int defaultId = 0;

    @Override
    public final void onWidgetChanged() {
        // The Handler is created on the calling thread's Looper; called from setupContent during
        // onCreate, that is the main thread. Each call starts a separate thread.
        new Thread(new WidgetTask(3, this, new Handler(new HandlerCallbackFactory(6, this)))).start();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated with no parent and without attaching; the returned root is later passed to
        // setContentView.
        View view = getLayoutInflater().inflate(R.layout.activity_day_counter_add_widget, null, false);
        // missingId is advanced to each id just before that id is checked, so when any lookup
        // returns null the nesting falls through to the throw below with the id that failed. Some
        // ids, such as LinBottom and LinSecond, are only checked for presence and are not kept.
        int missingId = R.id.LinBottom;
        if (ViewFinder.findChildViewById(view, R.id.LinBottom) != null) {
            missingId = R.id.LinCustomwidget;
            RelativeLayout linCustomWidget = (RelativeLayout) ViewFinder.findChildViewById(view, R.id.LinCustomwidget);
            if (linCustomWidget != null) {
                missingId = R.id.LinSecond;
                if (ViewFinder.findChildViewById(view, R.id.LinSecond) != null) {
                    missingId = R.id.LinSettime;
                    LinearLayout linSetTime = (LinearLayout) ViewFinder.findChildViewById(view, R.id.LinSettime);
                    if (linSetTime != null) {
                        missingId = R.id.ads_la1;
                        if (ViewFinder.findChildViewById(view, R.id.ads_la1) != null) {
                            missingId = R.id.bannerView;
                            BannerAdView bannerView = (BannerAdView) ViewFinder.findChildViewById(view, R.id.bannerView);
                            if (bannerView != null) {
                                missingId = R.id.imgBack;
                                ImageView imgBack = (ImageView) ViewFinder.findChildViewById(view, R.id.imgBack);
                                if (imgBack != null) {
                                    missingId = R.id.imgSettime;
                                    if (ViewFinder.findChildViewById(view, R.id.imgSettime) != null) {
                                        missingId = R.id.imgSetting;
                                        if (ViewFinder.findChildViewById(view, R.id.imgSetting) != null) {
                                            missingId = R.id.linSize;
                                            if (ViewFinder.findChildViewById(view, R.id.linSize) != null) {
                                                // The inflated root is cast directly, so the
                                                // layout's top-level view must be a ConstraintLayout
                                                // or this throws ClassCastException.
                                                ConstraintLayout root = (ConstraintLayout) view;
                                                missingId = R.id.mainRel;
                                                if (ViewFinder.findChildViewById(view, R.id.mainRel) != null) {
                                                    missingId = R.id.relativeBottom1;
                                                    FrameLayout relativeBottom = (FrameLayout) ViewFinder.findChildViewById(view, R.id.relativeBottom1);
                                                    if (relativeBottom != null) {
                                                        missingId = R.id.rl_bot;
                                                        if (ViewFinder.findChildViewById(view, R.id.rl_bot) != null) {
                                                            missingId = R.id.rvPreview;
                                                            RecyclerView rvPreview = (RecyclerView) ViewFinder.findChildViewById(view, R.id.rvPreview);
                                                            if (rvPreview != null) {
                                                                missingId = R.id.tvAddWidget;
                                                                TextView tvAddWidget = (TextView) ViewFinder.findChildViewById(view, R.id.tvAddWidget);
                                                                if (tvAddWidget != null) {
                                                                    missingId = R.id.tv_content;
                                                                    if (ViewFinder.findChildViewById(view, R.id.tv_content) != null) {
                                                                        missingId = R.id.txtAppname;
                                                                        if (ViewFinder.findChildViewById(view, R.id.txtAppname) != null) {
                                                                            missingId = R.id.txtLarge;
                                                                            TextView txtLarge = (TextView) ViewFinder.findChildViewById(view, R.id.txtLarge);
                                                                            if (txtLarge != null) {
                                                                                missingId = R.id.txtMedium;
                                                                                TextView txtMedium = (TextView) ViewFinder.findChildViewById(view, R.id.txtMedium);
                                                                                if (txtMedium != null) {
                                                                                    missingId = R.id.txtSmall;
                                                                                    TextView txtSmall = (TextView) ViewFinder.findChildViewById(view, R.id.txtSmall);
                                                                                    if (txtSmall != null) {
                                                                                        missingId = R.id.vTouch;
                                                                                        View vTouch = ViewFinder.findChildViewById(view, R.id.vTouch);
                                                                                        if (vTouch != null) {
                                                                                            // Only the views passed here are reachable later
                                                                                            // through binding; the presence-only checks above
                                                                                            // are not stored.
                                                                                            binding = new ActivityAddWidgetBinding(root, linCustomWidget, linSetTime, bannerView,
                                                                                                    imgBack, relativeBottom, rvPreview, tvAddWidget, txtLarge,
                                                                                                    txtMedium, txtSmall, vTouch, 1);
                                                                                            setupContent(root);
                                                                                            // Returning here is the only way to skip the
                                                                                            // exception, so success requires every lookup above
                                                                                            // to be non-null.
                                                                                            return;
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reports the first missing view by its resource name rather than returning with a
        // half-built screen.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    private void setupContent(ConstraintLayout root) {
        setContentView(root);

        // A banner is requested only when ads are enabled and the banner unit string is non-empty;
        // in both other cases the ad container is hidden.
        if (AdConfig.isAdsEnabled(this)) {
            if (!AdConfig.bannerAll.isEmpty()) {
                binding.bannerView.loadBannerAd(this, AdConfig.bannerAll, new AdLoadCallback(12, this));
            } else {
                binding.adsLayout.setVisibility(View.GONE);
            }
        } else {
            binding.adsLayout.setVisibility(View.GONE);
        }

        // Registered with this activity as lifecycle owner; the back button listener below is
        // given the same callback object.
        BackPressedCallback callback = new BackPressedCallback(10, this, true);
        getOnBackPressedDispatcher().addCallback(this, callback);

        binding.imgBack.setOnClickListener(new BackButtonClickListener(callback, 7));

        BaseDataActivity.currentWidget.getSize();

        // The snap helper is attached after the layout manager so the horizontal list settles on
        // one preview at a time.
        previewAdapter = new PreviewAdapter(null, 2);

        binding.rvPreview.setAdapter(previewAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding.rvPreview.setLayoutManager(layoutManager);
        SnapHelper snapHelper = new SizePreviewSnapHelper(1);
        snapHelper.attachToRecyclerView(binding.rvPreview);

        // A new widget lets the user pick a size by scrolling, with the listener given the snap
        // helper and layout manager. An existing widget is scrolled to its size instead, with
        // sizes 1 to 3 mapping to positions 0 to 2 (size 3 to position 2), and vTouch is made
        // visible with its own click listener.
        if (BaseDataActivity.currentWidget.getIdWidget() == defaultId) {
            binding.rvPreview.addOnScrollListener(new WidgetSizeScrollListener(this, snapHelper, layoutManager, 6));
        } else {
            binding.rvPreview.scrollToPosition(BaseDataActivity.currentWidget.getSize() - 1);
            binding.vTouch.setVisibility(View.VISIBLE);
            binding.vTouch.setOnClickListener(new ItemClickListener(this, 0));
        }

        // When changing an existing widget, the action button reads change_widget instead of its
        // layout text.
        if (changeFlag) {
            binding.tvAddWidget.setText(R.string.change_widget);
        }

        // Exactly one label gets the selection background and apptxtcolor; the other two lose
        // their background (resource 0) and use widgetsizecolor. A size outside 1 to 3 leaves all
        // three labels as the layout defines them.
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

        // Defaults are applied for a new widget or when not in change mode; only an existing
        // widget being changed keeps its current settings.
        if (BaseDataActivity.currentWidget.getIdWidget() == defaultId || !changeFlag) {
            ArrayList<ItemColorDefault> colors = ColorClockRenderer.defaultColors();
            // Shuffling and taking the first entry picks one palette at random; this assumes
            // defaultColors returns at least one entry.
            Collections.shuffle(colors);
            ItemColorDefault defaultColor = colors.get(0);
            BaseDataActivity.currentWidget.setTime(System.currentTimeMillis());
            BaseDataActivity.currentWidget.setColorBgClockTop(defaultColor.cS);
            BaseDataActivity.currentWidget.setColorBgClockBot(defaultColor.cE);
            BaseDataActivity.currentWidget.setColorBgClockCen(defaultColor.cC);
            BaseDataActivity.currentWidget.setColorText(Color.WHITE);
            // Style 0 is outside the avatar styles (1, 5, 6, 8) that DayCountCustomizeActivity
            // checks, so a fresh widget starts with both avatars hidden there.
            BaseDataActivity.currentWidget.setColorClockStyle(0);
            BaseDataActivity.currentWidget.setFont("Quicksand_1.ttf");
        }

        // Runs after the defaults above so the first preview render reflects them.
        onWidgetChanged();

        binding.linSettime.setOnClickListener(new ActivityClickListener(this));
        binding.linCustomwidget.setOnClickListener(new ItemClickListener(this, 1));
    }
}
