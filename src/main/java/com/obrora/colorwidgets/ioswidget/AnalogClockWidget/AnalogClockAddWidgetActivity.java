/*
 * Screen that previews and adds an analog clock widget held in the shared
 * BaseDataActivity.currentWidget. onCreate inflates the layout, checks each required view, builds
 * the binding, shows or hides a banner ad, sizes the preview and, for a new widget, seeds random
 * preset colors before rendering the preview once. onWidgetChanged re-renders the preview bitmap
 * from the widget's clock style. A clock time choice returned through onActivityResult is parsed
 * from JSON into the widget.
 */
package com.obrora.colorwidgets.ioswidget.AnalogClockWidget;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.gson.reflect.TypeToken;
import com.obrora.colorwidgets.ioswidget.Activity.BaseDataActivity;
import com.obrora.colorwidgets.ioswidget.Activity.BaseWidgetActivity;
import com.obrora.colorwidgets.ioswidget.GoogleAds.ads.bannerAds.BannerAdView;
import com.obrora.colorwidgets.ioswidget.Model.ItemColorDefault;
import com.obrora.colorwidgets.ioswidget.Model.ItemTimeShow;
import com.obrora.colorwidgets.ioswidget.R;

import java.util.ArrayList;
import java.util.Collections;

import unnamed.AdConfig;
import unnamed.AdLoadCallback;
import unnamed.BackButtonClickListener;
import unnamed.BackPressedCallback;
import unnamed.ColorClockRenderer;
import unnamed.DebugLog;
import unnamed.FileDeleteTask;
import unnamed.ProfileWidgets;
import unnamed.AnalogClockAddWidgetBinding;
import unnamed.ViewFinder;
import unnamed.WidgetClickListener;
import com.google.gson.Gson;

public class AnalogClockAddWidgetActivity extends BaseWidgetActivity {
    public static final int DEFAULT_POSITION = 0;
    public AnalogClockAddWidgetBinding binding;

    /**
     * Rebuilds the whole preview image from currentWidget on each call, so a property change shows
     * in the preview only after this runs.
     */
    @Override
    public void onWidgetChanged() {
        ((ImageView) this.binding.rvPreview).setImageBitmap(ProfileWidgets.renderWidgetBitmap(this, BaseDataActivity.currentWidget.getColorClockStyle(), BaseDataActivity.currentWidget));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK; cancelled results, missing data and other request codes are
        // ignored.
        if (resultCode == -1 && data != null && requestCode == 656) {
            String value = data.getStringExtra("result_one");
            // An absent or empty extra is skipped before parsing.
            if (value != null && !value.isEmpty()) {
                // The anonymous TypeToken gives Gson the full target type; a JSON null yields
                // null, which the next check drops.
                ItemTimeShow itemTimeShow = (ItemTimeShow) new Gson().fromJson(value, new TypeToken<ItemTimeShow>() {
                }.getType());
                if (itemTimeShow != null) {
                    // After storing the clock setting, a FileDeleteTask built with 23 and this
                    // activity runs 500 ms later through a Handler on the calling thread's looper.
                    BaseDataActivity.currentWidget.setClock(itemTimeShow);
                    (new Handler()).postDelayed(new FileDeleteTask(23, this), 500L);
                }
            }
        }

    }

    @Override
    public void onAddWidget(View v) {
        super.onAddWidget(v);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent, so the root itself becomes the content view.
        View root = this.getLayoutInflater().inflate(R.layout.activity_analog_clock_add_widget, null, false);
        LinearLayout linCustomWidget = (LinearLayout) requireView(root, R.id.LinCustomwidget);
        LinearLayout adsLayout = (LinearLayout) requireView(root, R.id.ads_la1);
        BannerAdView bannerView = (BannerAdView) requireView(root, R.id.bannerView);
        ImageView imgBack = (ImageView) requireView(root, R.id.imgBack);
        ImageView imgSetting = (ImageView) requireView(root, R.id.imgSetting);
        LinearLayout linSize = (LinearLayout) requireView(root, R.id.linSize);
        ConstraintLayout rootLayout = (ConstraintLayout) root;
        RelativeLayout mainRel = (RelativeLayout) requireView(root, R.id.mainRel);
        FrameLayout relativeBottom = (FrameLayout) requireView(root, R.id.relativeBottom1);
        RelativeLayout rlBot = (RelativeLayout) requireView(root, R.id.rl_bot);
        ImageView rvPreview = (ImageView) requireView(root, R.id.rvPreview);
        TextView tvAddWidget = (TextView) requireView(root, R.id.tvAddWidget);
        TextView tvContent = (TextView) requireView(root, R.id.tv_content);
        TextView txtAppname = (TextView) requireView(root, R.id.txtAppname);
        // The root is passed twice, as root and as the constraint layout field; the casts below
        // read every view back through this binding.
        this.binding = new AnalogClockAddWidgetBinding(rootLayout, linCustomWidget, adsLayout, bannerView, imgBack, imgSetting,
                linSize, rootLayout, mainRel, relativeBottom, rlBot, rvPreview, tvAddWidget, tvContent, txtAppname, 2);
        this.setContentView(rootLayout);
        // The banner area is hidden (8 is View.GONE) when ads are off or AdConfig.bannerAll is
        // empty, so no blank space is left.
        if (AdConfig.isAdsEnabled(this)) {
            if (!AdConfig.bannerAll.isEmpty()) {
                ((BannerAdView) this.binding.bannerView).loadBannerAd(this, AdConfig.bannerAll, new AdLoadCallback(4, this));
            } else {
                ((FrameLayout) this.binding.relativeBottom1).setVisibility(8);
            }
        } else {
            ((FrameLayout) this.binding.relativeBottom1).setVisibility(8);
        }

        // The back callback is registered enabled, and the back arrow reuses the same handler, so
        // both paths behave alike.
        final BackPressedCallback handler = new BackPressedCallback(3, this, true);
        this.getOnBackPressedDispatcher().addCallback(this, handler);
        ((ImageView) this.binding.imgBack).setOnClickListener(new BackButtonClickListener(handler, 0));
        int w = this.getResources().getDisplayMetrics().widthPixels;
        // The preview is a square two fifths of the screen width: on a 1080 px wide display, 1080
        // * 2 / 5 = 432 px per side; multiplying first keeps integer division from dropping
        // precision.
        w = w * 2 / 5;
        RelativeLayout.LayoutParams lp = DebugLog.createRelativeParams(w, w, 13);
        ((ImageView) this.binding.rvPreview).setLayoutParams(lp);
        ((ImageView) this.binding.rvPreview).setOnClickListener(new WidgetClickListener(this, 0));
        // In change mode the button label switches to the change text.
        if (changeFlag) {
            ((TextView) this.binding.tvAddWidget).setText(R.string.change_widget);
        }

        // Defaults apply when the widget has no id yet or when not changing an existing one, so an
        // edited saved widget keeps its colors.
        if (BaseDataActivity.currentWidget.getIdWidget() == 0 || !changeFlag) {
            ArrayList<ItemColorDefault> data = ColorClockRenderer.defaultColors();
            // Shuffling, then taking index 0, picks a random preset; an empty preset list would
            // throw IndexOutOfBoundsException here.
            Collections.shuffle(data);
            ItemColorDefault item = data.get(0);
            BaseDataActivity.currentWidget.setColorBgClockTop(item.cS);
            BaseDataActivity.currentWidget.setColorBgClockBot(item.cE);
            BaseDataActivity.currentWidget.setColorBgClockCen(item.cC);
            // -1 is the ARGB value of opaque white; the same value is stored under the other1
            // color key below.
            BaseDataActivity.currentWidget.setColorText(-1);
            BaseDataActivity.currentWidget.setColorClockStyle(0);
            BaseDataActivity.currentWidget.setWatchUiId(1);
            BaseDataActivity.currentWidget.putColor(this.getString(R.string.other1), -1);
            BaseDataActivity.currentWidget.setFont("quicksand.ttf");
        }

        // Rendered only after the defaults so the first preview matches them.
        this.onWidgetChanged();
        ((LinearLayout) this.binding.linCustomWidget).setOnClickListener(new WidgetClickListener(this, 1));
    }

    // Looks up a child of the inflated layout and fails if the layout lacks it.
    private View requireView(View root, int id) {
        View view = ViewFinder.findChildViewById(root, id);
        // A missing id fails at once with the resource name in the message, instead of surfacing
        // later as a cast or null error.
        if (view == null) {
            String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return view;
    }

}
