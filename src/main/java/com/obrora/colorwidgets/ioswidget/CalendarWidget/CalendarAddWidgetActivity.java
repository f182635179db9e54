/*
 * Builds the screen that previews a calendar widget before it is added or changed. onCreate
 * inflates the layout and looks up each required child view; a missing one ends in a
 * NullPointerException that names the view. It then wires the views into a binding, sets up the
 * banner ad and back button, and shows a horizontal snapping list of previews for the shared
 * BaseDataActivity.currentWidget. That same shared widget is reloaded by onWidgetChanged and sent
 * as JSON by onSettingCalendar. onCreate must run before onWidgetChanged, because it is what
 * creates previewAdapter.
 */
package com.obrora.colorwidgets.ioswidget.CalendarWidget;

import android.content.Intent;
import android.os.Bundle;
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

import com.facebook.internal.M;
import com.obrora.colorwidgets.ioswidget.Activity.BaseDataActivity;
import com.obrora.colorwidgets.ioswidget.Activity.BaseWidgetActivity;
import com.obrora.colorwidgets.ioswidget.GoogleAds.ads.bannerAds.BannerAdView;
import com.obrora.colorwidgets.ioswidget.R;

import unnamed.AdConfig;
import unnamed.AdLoadCallback;
import unnamed.ColorClockAddWidgetBinding;
import unnamed.PreviewPagerAdapter;
import unnamed.ViewClickListener;
import unnamed.ViewFinder;
import unnamed.WidgetSizeScrollListener;
import unnamed.SizePreviewSnapHelper;
import com.google.gson.Gson;

/**
 * Preview and add screen for calendar widgets; the widget itself comes from the static
 * BaseDataActivity.currentWidget, not from this activity's fields.
 */
public class CalendarAddWidgetActivity extends BaseWidgetActivity {

    /**
     * Passed to setBackgroundResource, where resource id 0 removes any background, which
     * un-highlights a size tab.
     */
    public static final int DEFAULT_VALUE = 0;
    /**
     * Created in onCreate and reused by onWidgetChanged, so it stays null until onCreate has run.
     */
    public PreviewPagerAdapter previewAdapter;
    /**
     * Holds the looked-up views; assigned before setContentView so the ad, click and list setup
     * below can reach them.
     */
    public ColorClockAddWidgetBinding binding;

    @Override
    public final void onWidgetChanged() {
        // Reloads the previews from whatever currentWidget holds now, so any change to the shared
        // widget shows up in the list.
        previewAdapter.loadPhotos(this, BaseDataActivity.currentWidget);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and without attaching; the root is later cast to
        // ConstraintLayout and becomes the content view.
        View inflate = getLayoutInflater().inflate(R.layout.activity_calendar_add_widget, null, false);
        // i always holds the id of the lookup in progress, so when any lookup returns null,
        // control drops out of the nesting to the exception, which names exactly that id.
        int i = R.id.LinCustomwidget;
        LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(inflate, R.id.LinCustomwidget);
        if (linearLayout != null) {
            i = R.id.LinSecond;
            LinearLayout linearLayout2 = (LinearLayout) ViewFinder.findChildViewById(inflate, R.id.LinSecond);
            if (linearLayout2 != null) {
                i = R.id.ads_la1;
                LinearLayout linearLayout3 = (LinearLayout) ViewFinder.findChildViewById(inflate, R.id.ads_la1);
                if (linearLayout3 != null) {
                    i = R.id.bannerView;
                    BannerAdView bannerAdView = (BannerAdView) ViewFinder.findChildViewById(inflate, R.id.bannerView);
                    if (bannerAdView != null) {
                        i = R.id.imgBack;
                        ImageView imageView = (ImageView) ViewFinder.findChildViewById(inflate, R.id.imgBack);
                        if (imageView != null) {
                            i = R.id.imgSetting;
                            ImageView imageView2 = (ImageView) ViewFinder.findChildViewById(inflate, R.id.imgSetting);
                            if (imageView2 != null) {
                                i = R.id.linSize;
                                LinearLayout linearLayout4 = (LinearLayout) ViewFinder.findChildViewById(inflate, R.id.linSize);
                                if (linearLayout4 != null) {
                                    // The inflated root itself is the top layout; a root of any
                                    // other type would throw ClassCastException here.
                                    ConstraintLayout rootLayout = (ConstraintLayout) inflate;
                                    i = R.id.mainRel;
                                    RelativeLayout relativeLayout = (RelativeLayout) ViewFinder.findChildViewById(inflate, R.id.mainRel);
                                    if (relativeLayout != null) {
                                        i = R.id.relativeBottom1;
                                        FrameLayout frameLayout = (FrameLayout) ViewFinder.findChildViewById(inflate, R.id.relativeBottom1);
                                        if (frameLayout != null) {
                                            i = R.id.rl_bot;
                                            RelativeLayout relativeLayout2 = (RelativeLayout) ViewFinder.findChildViewById(inflate, R.id.rl_bot);
                                            if (relativeLayout2 != null) {
                                                i = R.id.rvPreview;
                                                RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(inflate, R.id.rvPreview);
                                                if (recyclerView != null) {
                                                    i = R.id.tvAddWidget;
                                                    TextView textView = (TextView) ViewFinder.findChildViewById(inflate, R.id.tvAddWidget);
                                                    if (textView != null) {
                                                        i = R.id.tv_content;
                                                        TextView textView2 = (TextView) ViewFinder.findChildViewById(inflate, R.id.tv_content);
                                                        if (textView2 != null) {
                                                            i = R.id.txtAppname;
                                                            TextView textView3 = (TextView) ViewFinder.findChildViewById(inflate, R.id.txtAppname);
                                                            if (textView3 != null) {
                                                                i = R.id.txtLarge;
                                                                TextView textView4 = (TextView) ViewFinder.findChildViewById(inflate, R.id.txtLarge);
                                                                if (textView4 != null) {
                                                                    i = R.id.txtMedium;
                                                                    TextView textView5 = (TextView) ViewFinder.findChildViewById(inflate, R.id.txtMedium);
                                                                    if (textView5 != null) {
                                                                        i = R.id.txtSmall;
                                                                        TextView textView6 = (TextView) ViewFinder.findChildViewById(inflate, R.id.txtSmall);
                                                                        if (textView6 != null) {
                                                                            i = R.id.vTouch;
                                                                            View view = ViewFinder.findChildViewById(inflate, R.id.vTouch);
                                                                            if (view != null) {
                                                                                // Only some of the views found above are passed in;
                                                                                // the rest are just required to exist.
                                                                                ColorClockAddWidgetBinding binding = new ColorClockAddWidgetBinding(rootLayout, linearLayout, bannerAdView, imageView, frameLayout, recyclerView, textView, textView4, textView5, textView6, view, 1);
                                                                                this.binding = binding;
                                                                                // Content is set only once every required view has
                                                                                // been found, so a broken layout never reaches the
                                                                                // screen.
                                                                                setContentView(rootLayout);
                                                                                // A banner is requested only when ads are on and a
                                                                                // banner unit id is configured. In both other cases
                                                                                // the bottom container is set to GONE so it takes no
                                                                                // space.
                                                                                if (AdConfig.isAdsEnabled(this)) {
                                                                                    if (!AdConfig.bannerAll.isEmpty()) {
                                                                                        String str = AdConfig.bannerAll;
                                                                                        AdLoadCallback type = new AdLoadCallback(6, this);
                                                                                        BannerAdView.loadBannerAd(this, str, type);
                                                                                    } else {
                                                                                        // Ads are enabled but no banner id is set, so the
                                                                                        // empty ad slot is collapsed.
                                                                                        this.binding.relativeBottom1.setVisibility(View.GONE);
                                                                                    }
                                                                                } else {
                                                                                    // Ads are disabled, so the ad slot is collapsed.
                                                                                    this.binding.relativeBottom1.setVisibility(View.GONE);
                                                                                }
                                                                                this.binding.imgBack.setOnClickListener(new M(10, this));
                                                                                BaseDataActivity.currentWidget.getSize();
                                                                                PreviewPagerAdapter previewPagerAdapter = new PreviewPagerAdapter(1);
                                                                                this.previewAdapter = previewPagerAdapter;
                                                                                // The adapter is attached before the layout manager
                                                                                // and snap helper; loadPhotos later fills it with
                                                                                // this widget's previews.
                                                                                this.binding.rvPreview.setAdapter(previewPagerAdapter);
                                                                                // Orientation 0 is horizontal and false means not
                                                                                // reversed, so previews scroll left to right.
                                                                                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, 0, false);
                                                                                this.binding.rvPreview.setLayoutManager(linearLayoutManager);
                                                                                // Makes a fling settle on a single preview instead
                                                                                // of stopping between two.
                                                                                SnapHelper snapHelper = new SizePreviewSnapHelper(1);
                                                                                snapHelper.attachToRecyclerView(this.binding.rvPreview);
                                                                                // An id of 0 is treated as a widget that has not
                                                                                // been placed yet, so the user is still free to pick
                                                                                // a size.
                                                                                boolean firstTime = BaseDataActivity.currentWidget.getIdWidget() == 0;
                                                                                if (firstTime) {
                                                                                    // Only a new widget gets the scroll listener that
                                                                                    // tracks which size preview is snapped into view.
                                                                                    this.binding.rvPreview.addOnScrollListener(new WidgetSizeScrollListener(this, snapHelper, linearLayoutManager, 2));
                                                                                } else {
                                                                                    // An existing widget's size is fixed, so the list
                                                                                    // jumps to its preview. Sizes 1 to 3 map to
                                                                                    // positions 0 to 2; for example, size 2 goes to
                                                                                    // position 1.
                                                                                    this.binding.rvPreview.scrollToPosition(BaseDataActivity.currentWidget.getSize() - 1);
                                                                                    // This branch adds no scroll listener, so vTouch is
                                                                                    // shown with its own click listener in its place.
                                                                                    this.binding.vTouch.setVisibility(View.VISIBLE);
                                                                                    this.binding.vTouch.setOnClickListener(new ViewClickListener());
                                                                                }
                                                                                // changeFlag comes from the base activity. When it
                                                                                // is set, the screen is changing an existing widget
                                                                                // rather than adding one.
                                                                                if (this.changeFlag) {
                                                                                    this.previewAdapter.loadPhotos(this, BaseDataActivity.currentWidget);
                                                                                    // Highlight the size tab that matches the widget being edited
                                                                                    int size1 = BaseDataActivity.currentWidget.getSize();
                                                                                    if (size1 == 1) {
                                                                                        this.binding.txtMedium.setBackgroundResource(DEFAULT_VALUE);
                                                                                        this.binding.txtLarge.setBackgroundResource(DEFAULT_VALUE);
                                                                                        this.binding.txtSmall.setBackgroundResource(R.drawable.selectesizebg);
                                                                                        this.binding.txtSmall.setTextColor(getResources().getColor(R.color.apptxtcolor));
                                                                                        this.binding.txtMedium.setTextColor(getResources().getColor(R.color.widgetsizecolor));
                                                                                        this.binding.txtLarge.setTextColor(getResources().getColor(R.color.widgetsizecolor));
                                                                                    } else if (size1 == 2) {
                                                                                        this.binding.txtSmall.setBackgroundResource(DEFAULT_VALUE);
                                                                                        this.binding.txtLarge.setBackgroundResource(DEFAULT_VALUE);
                                                                                        this.binding.txtMedium.setBackgroundResource(R.drawable.selectesizebg);
                                                                                        this.binding.txtMedium.setTextColor(getResources().getColor(R.color.apptxtcolor));
                                                                                        this.binding.txtSmall.setTextColor(getResources().getColor(R.color.widgetsizecolor));
                                                                                        this.binding.txtLarge.setTextColor(getResources().getColor(R.color.widgetsizecolor));
                                                                                    } else if (size1 == 3) {
                                                                                        this.binding.txtSmall.setBackgroundResource(DEFAULT_VALUE);
                                                                                        this.binding.txtMedium.setBackgroundResource(DEFAULT_VALUE);
                                                                                        this.binding.txtLarge.setBackgroundResource(R.drawable.selectesizebg);
                                                                                        this.binding.txtLarge.setTextColor(getResources().getColor(R.color.apptxtcolor));
                                                                                        this.binding.txtSmall.setTextColor(getResources().getColor(R.color.widgetsizecolor));
                                                                                        this.binding.txtMedium.setTextColor(getResources().getColor(R.color.widgetsizecolor));
                                                                                    }
                                                                                    // Relabels the action button for the change flow.
                                                                                    // The return skips the second loadPhotos call below,
                                                                                    // so previews load only once.
                                                                                    this.binding.tvAddWidget.setText(R.string.change_widget);
                                                                                    return;
                                                                                }
                                                                                // Add flow: previews load with the default button
                                                                                // text, and the return keeps control away from the
                                                                                // exception that follows.
                                                                                this.previewAdapter.loadPhotos(this, BaseDataActivity.currentWidget);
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
        // Reached only when a lookup returned null. The numeric id in i is turned into its
        // resource name so the message says which view is missing.
        String missingId = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Serializes the shared currentWidget with Gson and passes it under "data_item_widget", so the
     * customize screen works on a JSON copy rather than on the live object.
     */
    public void onSettingCalendar(View view) {
        Intent intent = new Intent(this, CalendarCustomizeActivity.class);
        intent.putExtra("data_item_widget", new Gson().toJson(BaseDataActivity.currentWidget));
        // Request code 1 marks the result that comes back from the customize screen.
        startActivityForResult(intent, 1);
    }

}
