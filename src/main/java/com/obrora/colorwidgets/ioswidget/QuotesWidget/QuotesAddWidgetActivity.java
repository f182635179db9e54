/*
 * Builds the add-or-change screen for a quote widget around the static
 * BaseDataActivity.currentWidget, which every method here reads and mutates. onCreate inflates and
 * validates the layout, then shows a banner or hides its container. It then fills the widget's
 * quote and author from string arrays and may reset its gradient colors. Next it renders three
 * preview bitmaps into a horizontally snapping RecyclerView, and finally either marks the saved
 * size or listens for scrolling. onWidgetChanged repeats the preview rendering and needs
 * previewAdapter from onCreate. onSettingQuote passes the widget as JSON to the customize screen.
 */
package com.obrora.colorwidgets.ioswidget.QuotesWidget;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.obrora.colorwidgets.ioswidget.Activity.BaseDataActivity;
import com.obrora.colorwidgets.ioswidget.Activity.BaseWidgetActivity;
import com.obrora.colorwidgets.ioswidget.GoogleAds.ads.bannerAds.BannerAdView;
import com.obrora.colorwidgets.ioswidget.Model.ItemWidget;
import com.obrora.colorwidgets.ioswidget.R;

import java.util.Arrays;
import java.util.List;

import unnamed.AdConfig;
import unnamed.AdLoadCallback;
import unnamed.BackButtonClickListener;
import unnamed.BackPressedCallback;
import unnamed.ColorClockAddWidgetBinding;
import unnamed.PreviewPagerAdapter;
import unnamed.ProfileWidgets;
import unnamed.ViewClickListener;
import unnamed.ViewFinder;
import unnamed.WidgetSizeScrollListener;
import unnamed.SizePreviewSnapHelper;
import com.google.gson.Gson;

public class QuotesAddWidgetActivity extends BaseWidgetActivity {

    /**
     * Built once in onCreate from views that requireView has confirmed exist, so later code can
     * dereference its fields without null checks.
     */
    public ColorClockAddWidgetBinding binding;
    /**
     * Stays null until onCreate assigns it, so onWidgetChanged called earlier would throw a
     * NullPointerException.
     */
    public PreviewPagerAdapter previewAdapter;
    /**
     * Set only when a saved widget (nonzero id) has no quote index yet; it then keeps the
     * change-widget label and size highlight from being applied.
     */
    public boolean widgetAlreadyAdded = false;

    /**
     * Quote index stored on a widget whose index is the unset value -1.
     */
    public static final int DEFAULT_INDEX = 0;

    /**
     * Re-renders all three preview sizes from the current widget state and asks the adapter to
     * refresh, so edits made elsewhere show up in the pager.
     */
    @Override
    public final void onWidgetChanged() {
        PreviewPagerAdapter adapter = previewAdapter;
        ItemWidget widget = BaseDataActivity.currentWidget;
        adapter.photoBitmap1 = ProfileWidgets.renderQuoteSquare(this, widget);
        adapter.photoBitmap2 = ProfileWidgets.renderQuoteWide(this, widget);
        adapter.photoBitmap3 = ProfileWidgets.renderQuoteLarge(this, widget);
        adapter.updatePhotos();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent; the root must be a ConstraintLayout because it is cast to one
        // below and passed to setContentView.
        View root = getLayoutInflater().inflate(R.layout.activity_quotes_add_widget, null, false);
        LinearLayout linCustomWidget = (LinearLayout) requireView(root, R.id.LinCustomwidget);
        // Views looked up without keeping the result are still checked, so a layout missing any of
        // them fails at startup with the missing resource name.
        requireView(root, R.id.LinSecond);
        requireView(root, R.id.ads_la1);
        BannerAdView bannerView = (BannerAdView) requireView(root, R.id.bannerView);
        ImageView imgBack = (ImageView) requireView(root, R.id.imgBack);
        requireView(root, R.id.imgSetting);
        requireView(root, R.id.linSize);
        ConstraintLayout rootLayout = (ConstraintLayout) root;
        requireView(root, R.id.mainRel);
        FrameLayout relativeBottom1 = (FrameLayout) requireView(root, R.id.relativeBottom1);
        requireView(root, R.id.rl_bot);
        RecyclerView rvPreview = (RecyclerView) requireView(root, R.id.rvPreview);
        TextView tvAddWidget = (TextView) requireView(root, R.id.tvAddWidget);
        requireView(root, R.id.tv_content);
        requireView(root, R.id.txtAppname);
        TextView txtLarge = (TextView) requireView(root, R.id.txtLarge);
        TextView txtMedium = (TextView) requireView(root, R.id.txtMedium);
        TextView txtSmall = (TextView) requireView(root, R.id.txtSmall);
        View vTouch = requireView(root, R.id.vTouch);
        binding = new ColorClockAddWidgetBinding(rootLayout, linCustomWidget, bannerView, imgBack,
                relativeBottom1, rvPreview, tvAddWidget, txtLarge, txtMedium, txtSmall, vTouch, 4);
        setContentView(rootLayout);
        // The banner loads only when ads are enabled and a banner unit is configured; in both
        // other cases its container is hidden so no empty space remains.
        if (AdConfig.isAdsEnabled(this)) {
            if (!AdConfig.bannerAll.isEmpty()) {
                binding.bannerView.loadBannerAd(
                        this,
                        AdConfig.bannerAll,
                        new AdLoadCallback(17, this));
            } else {
                binding.relativeBottom1.setVisibility(View.GONE);
            }
        } else {
            binding.relativeBottom1.setVisibility(View.GONE);
        }

        // The two arrays are read at the same index, so the author list must be at least as long
        // as the quote list for the bounds check below to protect both lookups.
        List<String> arrQuotes = Arrays.asList(getResources().getStringArray(R.array.arr_quote_sentence));
        List<String> arrAuthor = Arrays.asList(getResources().getStringArray(R.array.quote_author));

        // An index of -1 means no quote has been chosen; it is replaced by 0 both locally and on
        // the widget.
        int quoteIndex = BaseDataActivity.currentWidget.getQuoteIndex();
        if (quoteIndex == -1) {
            if (BaseDataActivity.currentWidget.getIdWidget() != 0) {
                widgetAlreadyAdded = true;
            }
            quoteIndex = DEFAULT_INDEX;
            BaseDataActivity.currentWidget.setQuoteIndex(DEFAULT_INDEX);
        }
        // An index past the end falls back to entry 0: with 20 quotes, index 25 shows the first
        // quote and author while the widget keeps 25 as its stored index.
        if (quoteIndex <= arrQuotes.size() - 1) {
            BaseDataActivity.currentWidget.setQuote((arrQuotes.get(quoteIndex)));
            BaseDataActivity.currentWidget.setAuthor((arrAuthor.get(quoteIndex)));
        } else {
            BaseDataActivity.currentWidget.setQuote((arrQuotes.get(0)));
            BaseDataActivity.currentWidget.setAuthor((arrAuthor.get(0)));
        }
        // A new widget (id 0), or any visit where changeFlag is false, gets the fixed three-color
        // background, overwriting earlier colors.
        if (BaseDataActivity.currentWidget.getIdWidget() == 0 || (!changeFlag)) {
            BaseDataActivity.currentWidget.setColorBgClockTop(Color.parseColor("#6CC6F3"));
            BaseDataActivity.currentWidget.setColorBgClockCen(Color.parseColor("#d76aff"));
            BaseDataActivity.currentWidget.setColorBgClockBot(Color.parseColor("#F29BF5"));
        }

        // One callback, created enabled, serves both the system back gesture and the toolbar back
        // icon, so both paths behave the same.
        final BackPressedCallback callback = new BackPressedCallback(14, this, true);
        getOnBackPressedDispatcher().addCallback(this, callback);
        binding.imgBack.setOnClickListener(new BackButtonClickListener(callback, 11));


        BaseDataActivity.currentWidget.getSize();
        // Index 0 passed to LinearLayoutManager is horizontal orientation; the snap helper makes
        // each swipe settle on a single preview page.
        previewAdapter = new PreviewPagerAdapter(2);
        binding.rvPreview.setAdapter(previewAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, 0, false);
        binding.rvPreview.setLayoutManager(linearLayoutManager);
        SnapHelper snapHelper = new SizePreviewSnapHelper(1);
        snapHelper.attachToRecyclerView(binding.rvPreview);
        PreviewPagerAdapter adapter = previewAdapter;
        ItemWidget widget = BaseDataActivity.currentWidget;
        // Initial render, identical to onWidgetChanged, so the pager has bitmaps before its first
        // layout.
        adapter.photoBitmap1 = ProfileWidgets.renderQuoteSquare(this, widget);
        adapter.photoBitmap2 = ProfileWidgets.renderQuoteWide(this, widget);
        adapter.photoBitmap3 = ProfileWidgets.renderQuoteLarge(this, widget);
        adapter.updatePhotos();

        // A nonzero id means an existing widget is being edited; id 0 means a new one.
        if (BaseDataActivity.currentWidget.getIdWidget() != 0) {
            if (!widgetAlreadyAdded) {
                binding.tvAddWidget.setText(R.string.change_widget);
                // Sizes 1, 2 and 3 highlight Small, Medium and Large respectively; any other size
                // leaves the labels in their layout defaults.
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
            // Sizes are 1-based and pager positions 0-based: size 3 scrolls to position 2.
            binding.rvPreview.scrollToPosition(BaseDataActivity.currentWidget.getSize() - 1);
            // For an existing widget the touch overlay is shown and given a click handler, and no
            // scroll listener is added.
            binding.vTouch.setVisibility(View.VISIBLE);
            binding.vTouch.setOnClickListener(new ViewClickListener(9, this));
        } else {
            // A new widget gets no preset size; the listener receives the snap helper and layout
            // manager that the pager uses.
            binding.rvPreview.addOnScrollListener(new WidgetSizeScrollListener(this, snapHelper, linearLayoutManager, 9));
        }
    }

    // Looks up a view the layout must contain and fails with its resource name when it is missing.
    private static View requireView(View root, int id) {
        View view = ViewFinder.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }

    /**
     * Sends the whole current widget as Gson JSON under "data_item_widget" and starts the
     * customize screen with request code 1.
     */
    public void onSettingQuote(final View view) {
        Intent intent = new Intent(this, QuotesCustomizeActivity.class);
        intent.putExtra("data_item_widget", new Gson().toJson(BaseDataActivity.currentWidget));
        startActivityForResult(intent, 1);
    }
}
