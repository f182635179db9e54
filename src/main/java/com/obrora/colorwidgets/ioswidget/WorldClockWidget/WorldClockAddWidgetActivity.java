/*
 * Lets the user set up a world clock widget by picking one city for size 1, or several cities for
 * the other sizes, and previews each choice as a rendered bitmap. City choices come back through
 * onActivityResult as Gson JSON. They are kept in selectedClock or selectedClocks and drawn into
 * slots 1, 2 and 3 of a horizontally snapping preview list. onAddWidget copies the selection into
 * the shared BaseDataActivity.currentWidget and then hands off to the base activity. When
 * changeFlag is set, onCreate restores the existing widget's size and previews instead of letting
 * the user pick a size by scrolling.
 */
package com.obrora.colorwidgets.ioswidget.WorldClockWidget;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.google.gson.reflect.TypeToken;
import com.obrora.colorwidgets.ioswidget.Activity.BaseDataActivity;
import com.obrora.colorwidgets.ioswidget.Activity.BaseWidgetActivity;
import com.obrora.colorwidgets.ioswidget.GoogleAds.ads.bannerAds.BannerAdView;
import com.obrora.colorwidgets.ioswidget.Model.ItemTimeShow;
import com.obrora.colorwidgets.ioswidget.R;

import unnamed.AdConfig;
import unnamed.AdLoadCallback;
import unnamed.BackButtonClickListener;
import unnamed.BackPressedCallback;
import unnamed.ClockBitmapRenderer;
import unnamed.ClockPreviewAdapter;
import com.google.gson.Gson;
import unnamed.PreviewSelectAction;
import unnamed.SelectSizeClickListener;
import unnamed.ViewFinder;
import unnamed.WidgetSizeScrollListener;
import unnamed.WorldClockAddWidgetBinding;
import unnamed.SizePreviewSnapHelper;

public class WorldClockAddWidgetActivity extends BaseWidgetActivity {

    /**
     * Built in onCreate from views looked up by ID; every later view access in this class goes
     * through it.
     */
    public WorldClockAddWidgetBinding viewBinding;
    /**
     * Holds the preview bitmaps by slot: 1 for the single city, and 2 and 3 for the multi-city
     * grid and labels.
     */
    public ClockPreviewAdapter clockAdapter;
    /**
     * Single-city choice used for size 1; it stays null until a result for request 656 arrives
     * with JSON.
     */
    public ItemTimeShow selectedClock;
    /**
     * Multi-city choice used for every size other than 1; it stays null until a result for request
     * 655 arrives with JSON.
     */
    public ItemTimeShow[] selectedClocks;
    /**
     * Used as resource ID 0, which Android treats as no drawable or background; it clears the size
     * highlights and the add button's icons.
     */
    public static final int UNSET_INDEX = 0;


    @Override
    public final void onResume() {
        // The add button's compound drawables are cleared each time the activity returns to the
        // front.
        super.onResume();
        ((TextView) viewBinding.tvAddWidget).setCompoundDrawablesWithIntrinsicBounds(UNSET_INDEX, UNSET_INDEX, UNSET_INDEX, UNSET_INDEX);
    }

    @Override
    public void onAddWidget(View v) {
        // Validation depends on the size: size 1 needs the single city and every other size needs
        // the city array. With no choice, a toast names what is missing and the widget is not
        // added. Otherwise the choice is written into currentWidget before super.onAddWidget runs.
        if (BaseDataActivity.currentWidget.getSize() == 1) {
            if (selectedClock == null) {
                Toast.makeText(this, getString(R.string.one_city), Toast.LENGTH_SHORT).show();
                return;
            } else BaseDataActivity.currentWidget.setClock(selectedClock);
        } else {
            if (selectedClocks == null) {
                Toast.makeText(this, getString(R.string.four_city), Toast.LENGTH_SHORT).show();
                return;
            } else BaseDataActivity.currentWidget.setArrClock(selectedClocks);
        }

        if (BaseDataActivity.currentWidget.getSize() != 3)
            super.onAddWidget(v);
        else {
            super.onAddWidget(v);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results, results without data, and results with a missing or empty JSON extra
        // are ignored, which leaves any earlier selection and preview in place.
        if (resultCode == Activity.RESULT_OK) {
            if (data == null) {
                return;
            }
            if (requestCode == 656) {

                String json = data.getStringExtra("result_one");
                if (json == null || json.isEmpty())
                    return;
                // The TypeToken gives Gson the target type. selectedClock takes whatever parses,
                // but the preview is redrawn only when it is non-null, using its alpha3 and name.
                selectedClock = (ItemTimeShow) new Gson().fromJson(json, new TypeToken<ItemTimeShow>() {
                }.getType());
                if (selectedClock != null) {
                    clockAdapter.setPreview(ClockBitmapRenderer.renderSingleClock(this, selectedClock.alpha3, selectedClock.name), 1);

                }
            } else if (requestCode == 655) {
                String json = data.getStringExtra("result_mul");
                if (json == null || json.isEmpty())
                    return;
                // The whole array feeds two previews, a grid in slot 2 and labels in slot 3, so
                // both larger sizes show the same cities.
                selectedClocks = (ItemTimeShow[]) new Gson().fromJson(json, new TypeToken<ItemTimeShow[]>() {
                }.getType());

                if (selectedClocks != null) {
                    clockAdapter.setPreview(ClockBitmapRenderer.renderClockGrid(this, selectedClocks), 2);
                    clockAdapter.setPreview(ClockBitmapRenderer.renderClockLabels(this, selectedClocks), 3);

                }
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every view is fetched through findRequiredView, so a layout missing any of these IDs
        // fails here with the ID's resource name instead of failing later on a null view.
        View root = getLayoutInflater().inflate(R.layout.activity_world_clock_add_widget, null, false);
        LinearLayout linSecond = (LinearLayout) findRequiredView(root, R.id.LinSecond);
        LinearLayout adsLa1 = (LinearLayout) findRequiredView(root, R.id.ads_la1);
        BannerAdView bannerView = (BannerAdView) findRequiredView(root, R.id.bannerView);
        ImageView imgBack = (ImageView) findRequiredView(root, R.id.imgBack);
        LinearLayout linSize = (LinearLayout) findRequiredView(root, R.id.linSize);
        ConstraintLayout mainLayout = (ConstraintLayout) root;
        RelativeLayout mainRel = (RelativeLayout) findRequiredView(root, R.id.mainRel);
        FrameLayout relativeBottom1 = (FrameLayout) findRequiredView(root, R.id.relativeBottom1);
        RelativeLayout rlBot = (RelativeLayout) findRequiredView(root, R.id.rl_bot);
        RecyclerView rvPreview = (RecyclerView) findRequiredView(root, R.id.rvPreview);
        TextView tvAddWidget = (TextView) findRequiredView(root, R.id.tvAddWidget);
        TextView tvContent = (TextView) findRequiredView(root, R.id.tvContent);
        TextView txtAppname = (TextView) findRequiredView(root, R.id.txtAppname);
        TextView txtLarge = (TextView) findRequiredView(root, R.id.txtLarge);
        TextView txtMedium = (TextView) findRequiredView(root, R.id.txtMedium);
        TextView txtSmall = (TextView) findRequiredView(root, R.id.txtSmall);
        View vTouch = findRequiredView(root, R.id.vTouch);
        viewBinding = new WorldClockAddWidgetBinding(mainLayout, linSecond, adsLa1, bannerView, imgBack, linSize,
                mainLayout, mainRel, relativeBottom1, rlBot, rvPreview, tvAddWidget, tvContent, txtAppname,
                txtLarge, txtMedium, txtSmall, vTouch, 1);
        setContentView(mainLayout);
        FrameLayout adsFr = (FrameLayout) viewBinding.relativeBottom1;
        // The banner loads only when ads are enabled and AdConfig.bannerAll is non-empty;
        // otherwise the ad container is set to GONE so it takes no space.
        if (AdConfig.isAdsEnabled(this)) {
            if (AdConfig.bannerAll.isEmpty()) {
                adsFr.setVisibility(View.GONE);
            } else
                ((BannerAdView) viewBinding.bannerView).loadBannerAd(this, AdConfig.bannerAll, new AdLoadCallback(18, this));
        } else {
            adsFr.setVisibility(View.GONE);
        }


        // One callback serves both the system back action and the on-screen back image, so both
        // exits go through the same handling.
        BackPressedCallback callback = new BackPressedCallback(15, this, true);
        getOnBackPressedDispatcher().addCallback(this, callback);

        ((ImageView) viewBinding.imgBack).setOnClickListener(new BackButtonClickListener(callback, 12));

        clockAdapter = new ClockPreviewAdapter(new PreviewSelectAction(23, this));
        ((RecyclerView) viewBinding.rvPreview).setAdapter(clockAdapter);
        // Orientation 0 is horizontal, so the previews sit side by side, and the snap helper
        // settles the list on one preview at a time.
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this, 0, false);
        ((RecyclerView) viewBinding.rvPreview).setLayoutManager(layoutManager);

        final SnapHelper snapHelper = new SizePreviewSnapHelper(1);
        snapHelper.attachToRecyclerView((RecyclerView) viewBinding.rvPreview);

        // Edit mode for an existing widget. The list jumps to the current size, with sizes 1 to 3
        // mapping to positions 0 to 2, and the vTouch overlay is shown to take clicks. The button
        // reads change widget, and the matching size label gets the selected background and text
        // color while the other two are cleared with resource 0.
        if (changeFlag) {
            ((RecyclerView) viewBinding.rvPreview).scrollToPosition(BaseDataActivity.currentWidget.getSize() - 1);
            ((View) viewBinding.vTouch).setVisibility(View.VISIBLE);
            ((View) viewBinding.vTouch).setOnClickListener(new SelectSizeClickListener(this, 0));
            ((TextView) viewBinding.tvAddWidget).setText(R.string.change_widget);

            if (BaseDataActivity.currentWidget.getSize() == 1) {
                ((TextView) viewBinding.txtMedium).setBackgroundResource(UNSET_INDEX);
                ((TextView) viewBinding.txtLarge).setBackgroundResource(UNSET_INDEX);
                ((TextView) viewBinding.txtSmall).setBackgroundResource(R.drawable.selectesizebg);

                ((TextView) viewBinding.txtSmall).setTextColor(getResources().getColor(R.color.apptxtcolor));
                ((TextView) viewBinding.txtMedium).setTextColor(getResources().getColor(R.color.widgetsizecolor));
                ((TextView) viewBinding.txtLarge).setTextColor(getResources().getColor(R.color.widgetsizecolor));
            } else if (BaseDataActivity.currentWidget.getSize() == 2) {
                ((TextView) viewBinding.txtSmall).setBackgroundResource(UNSET_INDEX);
                ((TextView) viewBinding.txtLarge).setBackgroundResource(UNSET_INDEX);
                ((TextView) viewBinding.txtMedium).setBackgroundResource(R.drawable.selectesizebg);

                ((TextView) viewBinding.txtMedium).setTextColor(getResources().getColor(R.color.apptxtcolor));
                ((TextView) viewBinding.txtSmall).setTextColor(getResources().getColor(R.color.widgetsizecolor));
                ((TextView) viewBinding.txtLarge).setTextColor(getResources().getColor(R.color.widgetsizecolor));
            } else if (BaseDataActivity.currentWidget.getSize() == 3) {
                ((TextView) viewBinding.txtSmall).setBackgroundResource(UNSET_INDEX);
                ((TextView) viewBinding.txtMedium).setBackgroundResource(UNSET_INDEX);
                ((TextView) viewBinding.txtLarge).setBackgroundResource(R.drawable.selectesizebg);

                ((TextView) viewBinding.txtLarge).setTextColor(getResources().getColor(R.color.apptxtcolor));
                ((TextView) viewBinding.txtSmall).setTextColor(getResources().getColor(R.color.widgetsizecolor));
                ((TextView) viewBinding.txtMedium).setTextColor(getResources().getColor(R.color.widgetsizecolor));
            }

            // Previews are restored from the saved widget. An array with exactly one clock fills
            // slot 1; otherwise slots 2 and 3 are filled only when timeWidgets() returns more than
            // one entry.
            if (BaseDataActivity.currentWidget.getArrClock().size() == 1) {
                ItemTimeShow sel = (ItemTimeShow) BaseDataActivity.currentWidget.getArrClock().get(0);
                clockAdapter.setPreview(ClockBitmapRenderer.renderSingleClock(this, sel.alpha3, sel.name), 1);
            } else {
                if (BaseDataActivity.currentWidget.timeWidgets().length > 1) {
                    clockAdapter.setPreview(ClockBitmapRenderer.renderClockGrid(this, BaseDataActivity.currentWidget.timeWidgets()), 2);
                    clockAdapter.setPreview(ClockBitmapRenderer.renderClockLabels(this, BaseDataActivity.currentWidget.timeWidgets()), 3);
                }
            }
        } else {
            // For a new widget, a nonzero ID at size 2 moves the widget to size 3, scrolls to
            // position 2 and shows the vTouch overlay. In every other case, the scroll listener
            // follows the snapping list to pick the size.
            if (BaseDataActivity.currentWidget.getIdWidget() != 0 && BaseDataActivity.currentWidget.getSize() == 2) {
                BaseDataActivity.currentWidget.setSize(3);
                ((RecyclerView) viewBinding.rvPreview).scrollToPosition(2);
                ((View) viewBinding.vTouch).setVisibility(View.VISIBLE);
                ((View) viewBinding.vTouch).setOnClickListener(new SelectSizeClickListener(this, 1));
            } else ((RecyclerView) viewBinding.rvPreview).addOnScrollListener(new WidgetSizeScrollListener(this, snapHelper, layoutManager, 10));
        }
    }

    // Looks up a child of the inflated layout and fails with the view's resource name when it is absent.
    private static View findRequiredView(View root, int id) {
        View found = ViewFinder.findChildViewById(root, id);
        if (found == null) {
            // getResourceName turns the numeric ID into its package:type/name form for the
            // exception message.
            String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return found;
    }

}
