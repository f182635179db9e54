/*
 * The screen for adding, or changing, the battery widget held in the static
 * BaseDataActivity.currentWidget. onCreate inflates the layout and checks every required view
 * before building the binding. It then sets up the banner ad and back handling, plus a
 * horizontally snapping size-preview list. When changeFlag is set, it highlights the label for the
 * current size. onWidgetChanged re-renders the widget bitmap through BatteryWidgetRenderer.
 * onSettingClick opens BatteryCustomizeActivity with the widget serialized as JSON.
 */
package com.obrora.colorwidgets.ioswidget.BatteryWidget;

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
import unnamed.BackButtonClickListener;
import unnamed.BackPressedCallback;
import unnamed.BatteryWidgetRenderer;
import unnamed.CallbackBridge;
import unnamed.ColorClockAddWidgetBinding;
import unnamed.PreviewClickListener;
import unnamed.PreviewPagerAdapter;
import unnamed.ViewFinder;
import unnamed.WidgetSizeScrollListener;
import unnamed.SizePreviewSnapHelper;
import com.google.gson.Gson;

public class BatteryAddWidgetActivity extends BaseWidgetActivity {

    public static final int DEFAULT_POSITION = 0;

    public ColorClockAddWidgetBinding binding;
    public PreviewPagerAdapter adapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent, so the root gets its layout params only when setContentView
        // attaches it.
        View root = getLayoutInflater().inflate(R.layout.activity_battery_add_widget, null, false);
        // Set just before each lookup, so after a break it names the view that failed. The
        // exception at the end of onCreate uses it.
        int missingId;
        // Look up the required views in order; the first missing one aborts with its ID
        bind:
        {
            missingId = R.id.LinCustomwidget;
            LinearLayout linCustomWidget = (LinearLayout) ViewFinder.findChildViewById(root, R.id.LinCustomwidget);
            if (linCustomWidget == null) break bind;
            missingId = R.id.LinSecond;
            // Some views, such as this one, are only checked for presence and are not kept in the
            // binding.
            if ((LinearLayout) ViewFinder.findChildViewById(root, R.id.LinSecond) == null) break bind;
            missingId = R.id.ads_la1;
            if ((LinearLayout) ViewFinder.findChildViewById(root, R.id.ads_la1) == null) break bind;
            missingId = R.id.bannerView;
            BannerAdView bannerView = (BannerAdView) ViewFinder.findChildViewById(root, R.id.bannerView);
            if (bannerView == null) break bind;
            missingId = R.id.imgBack;
            ImageView imgBack = (ImageView) ViewFinder.findChildViewById(root, R.id.imgBack);
            if (imgBack == null) break bind;
            missingId = R.id.imgSetting;
            if ((ImageView) ViewFinder.findChildViewById(root, R.id.imgSetting) == null) break bind;
            missingId = R.id.linSize;
            if ((LinearLayout) ViewFinder.findChildViewById(root, R.id.linSize) == null) break bind;
            // Casting the root requires the layout's top element to be a ConstraintLayout.
            // Otherwise this line throws ClassCastException before any later view is checked.
            ConstraintLayout rootLayout = (ConstraintLayout) root;
            missingId = R.id.mainRel;
            if ((RelativeLayout) ViewFinder.findChildViewById(root, R.id.mainRel) == null) break bind;
            missingId = R.id.relativeBottom1;
            FrameLayout relativeBottom1 = (FrameLayout) ViewFinder.findChildViewById(root, R.id.relativeBottom1);
            if (relativeBottom1 == null) break bind;
            missingId = R.id.rl_bot;
            if ((RelativeLayout) ViewFinder.findChildViewById(root, R.id.rl_bot) == null) break bind;
            missingId = R.id.rvPreview;
            RecyclerView rvPreview = (RecyclerView) ViewFinder.findChildViewById(root, R.id.rvPreview);
            if (rvPreview == null) break bind;
            missingId = R.id.tvAddWidget;
            TextView tvAddWidget = (TextView) ViewFinder.findChildViewById(root, R.id.tvAddWidget);
            if (tvAddWidget == null) break bind;
            missingId = R.id.tv_content;
            if ((TextView) ViewFinder.findChildViewById(root, R.id.tv_content) == null) break bind;
            missingId = R.id.txtAppname;
            if ((TextView) ViewFinder.findChildViewById(root, R.id.txtAppname) == null) break bind;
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

            binding = new ColorClockAddWidgetBinding(rootLayout, linCustomWidget, bannerView, imgBack,
                    relativeBottom1, rvPreview, tvAddWidget, txtLarge, txtMedium, txtSmall, vTouch, 0);
            // The content view is set only after every required view has been found. A missing
            // view therefore throws before anything is shown.
            setContentView(rootLayout);

            // The banner loads only when ads are enabled and the bannerAll unit string is
            // non-empty. In both other cases the container relativeBottom1 is hidden, so no empty
            // ad space remains.
            if (AdConfig.isAdsEnabled(this)) {
                if (!AdConfig.bannerAll.isEmpty()) {
                    binding.bannerView.loadBannerAd(this, AdConfig.bannerAll, new AdLoadCallback(5, this));
                } else {
                    binding.relativeBottom1.setVisibility(View.GONE);
                }
            } else {
                binding.relativeBottom1.setVisibility(View.GONE);
            }

            // The same callback object is registered with the back-pressed dispatcher, tied to
            // this activity's lifecycle. It is also wrapped in the back image's click listener.
            BackPressedCallback callback = new BackPressedCallback(4, this, true);
            getOnBackPressedDispatcher().addCallback(this, callback);
            binding.imgBack.setOnClickListener(new BackButtonClickListener(callback, 1));

            // Widget sizes 1 to 3 map to 0-based list positions, so size 2 (medium) scrolls to
            // position 1.
            int preSelectedSize = BaseDataActivity.currentWidget.getSize() - 1;

            adapter = new PreviewPagerAdapter(0);
            binding.rvPreview.setAdapter(adapter);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
            binding.rvPreview.setLayoutManager(layoutManager);
            SnapHelper snapHelper = new SizePreviewSnapHelper(1);
            snapHelper.attachToRecyclerView(binding.rvPreview);
            // With widget id 0, the list stays scrollable and the scroll listener follows the
            // snapped position. With any other id, the list jumps to the stored size, and vTouch
            // is made visible with its own click listener.
            if (BaseDataActivity.currentWidget.getIdWidget() == 0) {
                binding.rvPreview.addOnScrollListener(
                        new WidgetSizeScrollListener(this, snapHelper, layoutManager, 1));
            } else {
                binding.rvPreview.scrollToPosition(preSelectedSize);
                binding.vTouch.setVisibility(View.VISIBLE);
                binding.vTouch.setOnClickListener(new PreviewClickListener(5, this));
            }
            // changeFlag comes from BaseWidgetActivity. The selected label gets the selectesizebg
            // drawable and apptxtcolor, and the other two get no background and widgetsizecolor. A
            // size outside 1 to 3 leaves the labels unchanged, but the button is still relabelled
            // change_widget.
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
            // Previews are loaded last, after the list's adapter, layout manager and scroll
            // position are in place.
            adapter.loadPhotos(this, BaseDataActivity.currentWidget);

            binding.linCustomWidget.setOnClickListener(new M(9, this));
            return;
        }
        // Reached only through a break in the block above. getResourceName turns the stored id
        // into a readable name for the message.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onWidgetChanged() {
        // Rendering works from the current shared widget. The result is delivered through a
        // CallbackBridge that holds this activity.
        BatteryWidgetRenderer.requestCompactBitmap(this, BaseDataActivity.currentWidget, new CallbackBridge(25, this));
    }

    /**
     * The widget is passed as JSON under "data_item_widget", not as an object reference. The
     * result returns to this activity under request code 1.
     */
    public void onSettingClick(View view) {
        Intent intent = new Intent(this, BatteryCustomizeActivity.class);
        intent.putExtra("data_item_widget", new Gson().toJson(BaseDataActivity.currentWidget));
        startActivityForResult(intent, 1);
    }
}
