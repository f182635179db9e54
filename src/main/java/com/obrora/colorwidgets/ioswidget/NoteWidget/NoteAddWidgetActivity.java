/*
 * Screen for adding or editing a note widget. It builds its view binding by hand, shows a
 * horizontally snapping list of size previews of the shared BaseDataActivity.currentWidget, and
 * passes the actual add to the base class. onCreate must run first, because it sets binding and
 * previewAdapter, which onWidgetChanged and the size handling use. Edits travel through the static
 * currentWidget: onSettingNote sends it as JSON to NoteCustomizeActivity, and onWidgetChanged
 * redraws the previews from it. Adding is refused with a toast while the note has neither a title
 * nor content.
 */
package com.obrora.colorwidgets.ioswidget.NoteWidget;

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

import com.obrora.colorwidgets.ioswidget.Activity.BaseDataActivity;
import com.obrora.colorwidgets.ioswidget.Activity.BaseWidgetActivity;
import com.obrora.colorwidgets.ioswidget.GoogleAds.ads.bannerAds.BannerAdView;

import unnamed.PreviewAdapter;
import unnamed.CallbackBridge;
import unnamed.ActionClickListener;
import unnamed.AdConfig;
import unnamed.WidgetSizeScrollListener;
import unnamed.AdLoadCallback;
import unnamed.SizePreviewSnapHelper;
import unnamed.ColorClockAddWidgetBinding;
import unnamed.ViewFinder;
import unnamed.BackPressedCallback;
import unnamed.BackButtonClickListener;
import com.google.gson.Gson;

public class NoteAddWidgetActivity extends BaseWidgetActivity {
    /**
     * Always 0. It is set in the static initializer at the bottom of the class rather than inline,
     * and as a static final it is the same for every instance.
     */
    public static final int defaultMode;
    /**
     * Holds the views kept from onCreate. It stays null until onCreate gets past every view check,
     * so any handler that touches it relies on onCreate having completed.
     */
    public ColorClockAddWidgetBinding binding;
    /**
     * Adapter for the size previews in rvPreview. It is created in onCreate and refreshed both by
     * onWidgetChanged and by the edit path of onCreate.
     */
    public PreviewAdapter previewAdapter;

    @Override
    public final void onWidgetChanged() {
        // Rebuilds the previews from the static currentWidget, so every change made elsewhere to
        // that shared object shows up here on the next call.
        previewAdapter.updatePreview(this,BaseDataActivity.currentWidget);
    }

    @Override
    public void onAddWidget(View v) {
        // The add is blocked only when title and content are both empty. A note with title "a" and
        // empty content goes on to the base class. Both getters are dereferenced directly, so
        // neither may return null.
        if (BaseDataActivity.currentWidget.getTitle().isEmpty() && BaseDataActivity.currentWidget.getContent().isEmpty())
            Toast.makeText(this, getResources().getString(com.obrora.colorwidgets.ioswidget.R.string.note_empty), Toast.LENGTH_SHORT).show();
        else
            super.onAddWidget(v);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent, so each required child can be checked before the root becomes
        // the content view.
        View inflate = getLayoutInflater().inflate(com.obrora.colorwidgets.ioswidget.R.layout.activity_note_add_widget, null, false);
        // checkedId always holds the id of the view being checked. On a failed check, the exception at
        // the end reports that id's resource name.
        int checkedId = com.obrora.colorwidgets.ioswidget.R.id.LinCustomwidget;
        // Each nested step looks up one id and goes on only if that view is found. The first
        // missing view leaves checkedId on its id and drops through to the throw at the end.
        // LinSecond, ads_la1, imgSetting, linSize, mainRel, rl_bot, tv_content and txtAppname are
        // checked for presence only and are not kept in the binding.
        LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(inflate, com.obrora.colorwidgets.ioswidget.R.id.LinCustomwidget);
        if (linearLayout != null) {
            checkedId = com.obrora.colorwidgets.ioswidget.R.id.LinSecond;
            if (((LinearLayout) ViewFinder.findChildViewById(inflate, com.obrora.colorwidgets.ioswidget.R.id.LinSecond)) != null) {
                checkedId = com.obrora.colorwidgets.ioswidget.R.id.ads_la1;
                if (((LinearLayout) ViewFinder.findChildViewById(inflate, com.obrora.colorwidgets.ioswidget.R.id.ads_la1)) != null) { checkedId = com.obrora.colorwidgets.ioswidget.R.id.bannerView;
                    BannerAdView bannerAdView = (BannerAdView) ViewFinder.findChildViewById(inflate, com.obrora.colorwidgets.ioswidget.R.id.bannerView);
                    if (bannerAdView != null) { checkedId = com.obrora.colorwidgets.ioswidget.R.id.imgBack;
                        ImageView imageView = (ImageView) ViewFinder.findChildViewById(inflate, com.obrora.colorwidgets.ioswidget.R.id.imgBack);
                        if (imageView != null) {
                            checkedId = com.obrora.colorwidgets.ioswidget.R.id.imgSetting;
                            if (((ImageView) ViewFinder.findChildViewById(inflate, com.obrora.colorwidgets.ioswidget.R.id.imgSetting)) != null) {
                                checkedId = com.obrora.colorwidgets.ioswidget.R.id.linSize;
                                if (((LinearLayout) ViewFinder.findChildViewById(inflate, com.obrora.colorwidgets.ioswidget.R.id.linSize)) != null) {
                                    // The inflated root itself is cast. It becomes both the
                                    // binding's root and the content view, so the layout's root
                                    // must be a ConstraintLayout or this cast throws.
                                    ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                    checkedId = com.obrora.colorwidgets.ioswidget.R.id.mainRel;
                                    if (((RelativeLayout) ViewFinder.findChildViewById(inflate, com.obrora.colorwidgets.ioswidget.R.id.mainRel)) != null) {
                                        checkedId = com.obrora.colorwidgets.ioswidget.R.id.relativeBottom1;
                                        FrameLayout frameLayout = (FrameLayout) ViewFinder.findChildViewById(inflate, com.obrora.colorwidgets.ioswidget.R.id.relativeBottom1);
                                        if (frameLayout != null) {
                                            checkedId = com.obrora.colorwidgets.ioswidget.R.id.rl_bot;
                                            if (((RelativeLayout) ViewFinder.findChildViewById(inflate, com.obrora.colorwidgets.ioswidget.R.id.rl_bot)) != null) {
                                                checkedId = com.obrora.colorwidgets.ioswidget.R.id.rvPreview;
                                                RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(inflate, com.obrora.colorwidgets.ioswidget.R.id.rvPreview);
                                                if (recyclerView != null) {
                                                    checkedId = com.obrora.colorwidgets.ioswidget.R.id.tvAddWidget;
                                                    TextView textView = (TextView) ViewFinder.findChildViewById(inflate, com.obrora.colorwidgets.ioswidget.R.id.tvAddWidget);
                                                    if (textView != null) {
                                                        checkedId = com.obrora.colorwidgets.ioswidget.R.id.tv_content;
                                                        if (((TextView) ViewFinder.findChildViewById(inflate, com.obrora.colorwidgets.ioswidget.R.id.tv_content)) != null) {
                                                            checkedId = com.obrora.colorwidgets.ioswidget.R.id.txtAppname;
                                                            if (((TextView) ViewFinder.findChildViewById(inflate, com.obrora.colorwidgets.ioswidget.R.id.txtAppname)) != null) {
                                                                checkedId = com.obrora.colorwidgets.ioswidget.R.id.txtLarge;
                                                                TextView textView2 = (TextView) ViewFinder.findChildViewById(inflate, com.obrora.colorwidgets.ioswidget.R.id.txtLarge);
                                                                if (textView2 != null) {
                                                                    checkedId = com.obrora.colorwidgets.ioswidget.R.id.txtMedium;
                                                                    TextView textView3 = (TextView) ViewFinder.findChildViewById(inflate, com.obrora.colorwidgets.ioswidget.R.id.txtMedium);
                                                                    if (textView3 != null) {
                                                                        checkedId = com.obrora.colorwidgets.ioswidget.R.id.txtSmall;
                                                                        TextView textView4 = (TextView) ViewFinder.findChildViewById(inflate, com.obrora.colorwidgets.ioswidget.R.id.txtSmall);
                                                                        if (textView4 != null) {
                                                                            checkedId = com.obrora.colorwidgets.ioswidget.R.id.vTouch;
                                                                            View vTouch = ViewFinder.findChildViewById(inflate, com.obrora.colorwidgets.ioswidget.R.id.vTouch);
                                                                            if (vTouch != null) {
                                                                                // Reached only after every checked view exists. The
                                                                                // kept views go to the constructor in its parameter
                                                                                // order, and the trailing 3 is passed through as it
                                                                                // stands.
                                                                                binding = new ColorClockAddWidgetBinding(constraintLayout, linearLayout, bannerAdView, imageView, frameLayout, recyclerView, textView, textView2, textView3, textView4, vTouch, 3);
                                                                                // Nothing is displayed until every required view has
                                                                                // been found. On any miss the method throws before
                                                                                // reaching this line.
                                                                                setContentView(constraintLayout);

                                                                                // The banner loads only when ads are enabled and
                                                                                // bannerAll is non-empty. In both other cases the
                                                                                // bottom ad container is set to GONE, so it takes no
                                                                                // layout space.
                                                                                if (AdConfig.isAdsEnabled(this)) {
                                                                                    if (!AdConfig.bannerAll.isEmpty()) {
                                                                                        binding.bannerView.loadBannerAd(this, AdConfig.bannerAll, new AdLoadCallback(16, this));
                                                                                    } else {
                                                                                        binding.relativeBottom1.setVisibility(View.GONE);
                                                                                    }
                                                                                } else {
                                                                                    binding.relativeBottom1.setVisibility(View.GONE);
                                                                                }

                                                                                // One callback serves both the system back action
                                                                                // and the back image. It is registered with the
                                                                                // dispatcher, tied to this activity's lifecycle, and
                                                                                // the same instance is then wrapped by the imgBack
                                                                                // click listener, so both routes behave alike.
                                                                                BackPressedCallback backPressedCallback = new BackPressedCallback(13, this, true);
                                                                                getOnBackPressedDispatcher().addCallback(this, backPressedCallback);
                                                                                binding.imgBack.setOnClickListener(new BackButtonClickListener(backPressedCallback, 10));
                                                                                // Stamps the shared widget with the current time in
                                                                                // milliseconds every time this screen is created.
                                                                                BaseDataActivity.currentWidget.setTime(System.currentTimeMillis());
                                                                                BaseDataActivity.currentWidget.getSize();
                                                                                // The adapter receives this activity through
                                                                                // CallbackBridge, and it is attached to rvPreview
                                                                                // before the layout manager is set.
                                                                                previewAdapter = new PreviewAdapter(new CallbackBridge(29, this), 3);
                                                                                binding.rvPreview.setAdapter(previewAdapter);
                                                                                // Orientation 0 is LinearLayoutManager.HORIZONTAL,
                                                                                // not reversed, so previews sit side by side. The
                                                                                // same manager instance is handed to the scroll
                                                                                // listener below.
                                                                                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, 0, false);
                                                                                binding.rvPreview.setLayoutManager(linearLayoutManager);
                                                                                // Kept in a local so the same snap helper can be
                                                                                // attached here and also passed to the scroll
                                                                                // listener.
                                                                                SnapHelper snapHelper = new SizePreviewSnapHelper(0);
                                                                                snapHelper.attachToRecyclerView(binding.rvPreview);
                                                                                // An id of 0 only attaches the scroll listener, with
                                                                                // no preview refresh, scroll or vTouch setup here.
                                                                                // Any other id takes the edit path below.
                                                                                if (BaseDataActivity.currentWidget.getIdWidget() == 0) {
                                                                                    binding.rvPreview.addOnScrollListener(new WidgetSizeScrollListener(this, snapHelper, linearLayoutManager, 8));
                                                                                } else {
                                                                                    // The button label and size highlight change only
                                                                                    // when the note has some text. The preview refresh
                                                                                    // after this block still runs when both title and
                                                                                    // content are empty.
                                                                                    if (!BaseDataActivity.currentWidget.getTitle().isEmpty() || !BaseDataActivity.currentWidget.getContent().isEmpty()) {
                                                                                        ColorClockAddWidgetBinding binding = this.binding;
                                                                                        // The button text becomes the change_widget string
                                                                                        // for a note that already has text.
                                                                                        binding.tvAddWidget.setText(com.obrora.colorwidgets.ioswidget.R.string.change_widget);
                                                                                        // Sizes 1, 2 and 3 select txtSmall, txtMedium and
                                                                                        // txtLarge. The chosen label gets the selectesizebg
                                                                                        // background and apptxtcolor, and the other two lose
                                                                                        // their background and get widgetsizecolor.
                                                                                        if (BaseDataActivity.currentWidget.getSize() == 1) {
                                                                                            ColorClockAddWidgetBinding binding2 = this.binding;
                                                                                            binding2.txtMedium.setBackgroundResource(0);
                                                                                            ColorClockAddWidgetBinding binding3 = this.binding;
                                                                                            binding3.txtLarge.setBackgroundResource(0);
                                                                                            ColorClockAddWidgetBinding binding4 = this.binding;
                                                                                            binding4.txtSmall.setBackgroundResource(com.obrora.colorwidgets.ioswidget.R.drawable.selectesizebg);
                                                                                            ColorClockAddWidgetBinding binding5 = this.binding;
                                                                                            binding5.txtSmall.setTextColor(this.getResources().getColor(com.obrora.colorwidgets.ioswidget.R.color.apptxtcolor));
                                                                                            ColorClockAddWidgetBinding binding6 = this.binding;
                                                                                            binding6.txtMedium.setTextColor(this.getResources().getColor(com.obrora.colorwidgets.ioswidget.R.color.widgetsizecolor));
                                                                                            ColorClockAddWidgetBinding binding7 = this.binding;
                                                                                            binding7.txtLarge.setTextColor(this.getResources().getColor(com.obrora.colorwidgets.ioswidget.R.color.widgetsizecolor));
                                                                                        } else if (BaseDataActivity.currentWidget.getSize() == 2) {
                                                                                            ColorClockAddWidgetBinding binding8 = this.binding;
                                                                                            binding8.txtSmall.setBackgroundResource(0);
                                                                                            ColorClockAddWidgetBinding binding9 = this.binding;
                                                                                            binding9.txtLarge.setBackgroundResource(0);
                                                                                            ColorClockAddWidgetBinding binding10 = this.binding;
                                                                                            binding10.txtMedium.setBackgroundResource(com.obrora.colorwidgets.ioswidget.R.drawable.selectesizebg);
                                                                                            ColorClockAddWidgetBinding binding11 = this.binding;
                                                                                            binding11.txtMedium.setTextColor(this.getResources().getColor(com.obrora.colorwidgets.ioswidget.R.color.apptxtcolor));
                                                                                            ColorClockAddWidgetBinding binding12 = this.binding;
                                                                                            binding12.txtSmall.setTextColor(this.getResources().getColor(com.obrora.colorwidgets.ioswidget.R.color.widgetsizecolor));
                                                                                            ColorClockAddWidgetBinding binding13 = this.binding;
                                                                                            binding13.txtLarge.setTextColor(this.getResources().getColor(com.obrora.colorwidgets.ioswidget.R.color.widgetsizecolor));
                                                                                        } else {
                                                                                            // Size 3 selects txtLarge. There is no final else,
                                                                                            // so a size such as 0 or 4 leaves all three labels
                                                                                            // as inflated.
                                                                                            if (BaseDataActivity.currentWidget.getSize() == 3) {
                                                                                                ColorClockAddWidgetBinding binding14 = this.binding;
                                                                                                binding14.txtSmall.setBackgroundResource(0);
                                                                                                ColorClockAddWidgetBinding binding15 = this.binding;
                                                                                                binding15.txtMedium.setBackgroundResource(0);
                                                                                                ColorClockAddWidgetBinding binding16 = this.binding;
                                                                                                binding16.txtLarge.setBackgroundResource(com.obrora.colorwidgets.ioswidget.R.drawable.selectesizebg);
                                                                                                ColorClockAddWidgetBinding binding17 = this.binding;
                                                                                                binding17.txtLarge.setTextColor(this.getResources().getColor(com.obrora.colorwidgets.ioswidget.R.color.apptxtcolor));
                                                                                                ColorClockAddWidgetBinding binding18 = this.binding;
                                                                                                binding18.txtSmall.setTextColor(this.getResources().getColor(com.obrora.colorwidgets.ioswidget.R.color.widgetsizecolor));
                                                                                                ColorClockAddWidgetBinding binding19 = this.binding;
                                                                                                binding19.txtMedium.setTextColor(this.getResources().getColor(com.obrora.colorwidgets.ioswidget.R.color.widgetsizecolor));
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                    // Draws the previews from the shared widget, then
                                                                                    // jumps to its size. Positions are zero-based, so
                                                                                    // size 2 scrolls to position 1 and size 1 to
                                                                                    // position 0.
                                                                                    previewAdapter.updatePreview(this,BaseDataActivity.currentWidget);
                                                                                    binding.rvPreview.scrollToPosition(BaseDataActivity.currentWidget.getSize() - 1);
                                                                                    // vTouch is shown and given a click listener only
                                                                                    // for a non-zero id. With id 0 it keeps its inflated
                                                                                    // visibility.
                                                                                    binding.vTouch.setVisibility(View.VISIBLE);
                                                                                    binding.vTouch.setOnClickListener(new ActionClickListener(8, this));

                                                                                }


                                                                                // Normal exit. Reaching the code below means some
                                                                                // checked view was missing.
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
        // For example, if tvAddWidget were missing, checkedId would still hold tvAddWidget's id,
        // and its full resource name would end the message.
        String str = "Missing required view with ID: ";
        // Builds the message from the resource name of the view id in checkedId.
        throw new NullPointerException(str.concat(inflate.getResources().getResourceName(checkedId)));
    }

    /**
     * Opens NoteCustomizeActivity with the shared widget serialized by Gson under the
     * data_item_widget key. The other screen gets a JSON string snapshot, not the live object, and
     * request code 1 tags the result.
     */
    public void onSettingNote(View view) {
        Intent intent = new Intent(this, NoteCustomizeActivity.class);
        intent.putExtra("data_item_widget", new Gson().toJson(BaseDataActivity.currentWidget));
        startActivityForResult(intent, 1);
    }

    static {
        defaultMode = 0;
    }
}
