/*
 * Builds the contact widget's add screen. It binds the views by hand, then sets up ads, back
 * handling, the size preview list and the contact and theme rows, and finally reads the phone's
 * contacts on a worker thread. The contacts come back on the main thread through a Handler to
 * ContactPickerCallback, which also receives the picker's result. BaseDataActivity.currentWidget
 * is the shared widget being edited: its size sets the preview page and tabs, and its theme sets
 * the label. onAddWidget writes the chosen contacts into it before the base class adds the widget.
 */
package com.obrora.colorwidgets.ioswidget.ContactWidget;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.obrora.colorwidgets.ioswidget.Activity.BaseDataActivity;
import com.obrora.colorwidgets.ioswidget.Activity.BaseWidgetActivity;
import com.obrora.colorwidgets.ioswidget.GoogleAds.ads.bannerAds.BannerAdView;
import com.obrora.colorwidgets.ioswidget.Model.ItemPaths;
import com.obrora.colorwidgets.ioswidget.R;

import java.util.ArrayList;

import unnamed.AdConfig;
import unnamed.AdLoadCallback;
import unnamed.BackButtonClickListener;
import unnamed.BackPressedCallback;
import unnamed.ColorClockAddWidgetBinding;
import unnamed.ContactClickListener;
import unnamed.PreviewPagerAdapter;
import unnamed.ViewFinder;
import unnamed.WidgetSizeScrollListener;
import unnamed.SizePreviewSnapHelper;

/**
 * Previews a contact widget in small, medium or large size and adds it. The phone's contacts are
 * read in the background; the first ones are preselected, the picker (ContactDisplayActivity)
 * changes the selection, and the theme row switches between the light and the dark card.
 */
public class ContactAddWidgetActivity extends BaseWidgetActivity {

    /**
     * Assigned only after every required view is found. All later methods assume it is non-null.
     */
    public ColorClockAddWidgetBinding binding;
    /**
     * Has three pages, one preview per size. onWidgetChanged hands it the selected contacts to
     * draw.
     */
    public PreviewPagerAdapter previewAdapter;
    /** The contacts the widget shows, in the order picked. */
    public final ArrayList<ItemPaths> selectedContacts = new ArrayList<>();
    /** Every contact of the phone, sorted by name once read. */
    public final ArrayList<ItemPaths> allContacts = new ArrayList<>();
    /**
     * Registered in onCreate, before the activity starts, which registerForActivityResult
     * requires.
     */
    public ActivityResultLauncher<Intent> contactPickerLauncher;

    /**
     * Reads id, display name and photo Uri of every contact as ItemPaths(id, name, photo). An
     * address book that cannot be read gives an empty list.
     */
    public static ArrayList<ItemPaths> loadContacts(Context context) {
        ArrayList<ItemPaths> contacts = new ArrayList<>();
        // The projection lists three columns in a fixed order, so getString(0), (1) and (2) read
        // id, name and photo Uri. There is no selection and no sort order, so rows arrive in the
        // provider's order.
        Cursor cursor = context.getContentResolver().query(ContactsContract.Contacts.CONTENT_URI,
                new String[]{ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME,
                        ContactsContract.Contacts.PHOTO_URI}, null, null, null);
        if (cursor == null) {
            return contacts;
        }
        while (cursor.moveToNext()) {
            // PHOTO_URI is null for a contact without a photo, so an ItemPaths can hold a null
            // photo.
            contacts.add(new ItemPaths(cursor.getString(0), cursor.getString(1), cursor.getString(2)));
        }
        cursor.close();
        return contacts;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_contact_add_widget, null, false);
        // Set before each lookup so the exception after the block can name the first view that was
        // not found.
        int missingId;
        // A break leaves the block as soon as a view is missing and falls through to the throw.
        // The path where every view is found returns inside the block.
        bind:
        {
            missingId = R.id.LinCustomwidget;
            LinearLayout linCustomWidget = (LinearLayout) ViewFinder.findChildViewById(root, R.id.LinCustomwidget);
            if (linCustomWidget == null) break bind;
            missingId = R.id.LinTheme;
            LinearLayout linTheme = (LinearLayout) ViewFinder.findChildViewById(root, R.id.LinTheme);
            if (linTheme == null) break bind;
            missingId = R.id.bannerView;
            BannerAdView bannerView = (BannerAdView) ViewFinder.findChildViewById(root, R.id.bannerView);
            if (bannerView == null) break bind;
            missingId = R.id.imgBack;
            ImageView imgBack = (ImageView) ViewFinder.findChildViewById(root, R.id.imgBack);
            if (imgBack == null) break bind;
            missingId = R.id.relativeBottom1;
            FrameLayout relativeBottom1 = (FrameLayout) ViewFinder.findChildViewById(root, R.id.relativeBottom1);
            if (relativeBottom1 == null) break bind;
            missingId = R.id.rvPreview;
            RecyclerView rvPreview = (RecyclerView) ViewFinder.findChildViewById(root, R.id.rvPreview);
            if (rvPreview == null) break bind;
            missingId = R.id.tvAddWidget;
            TextView tvAddWidget = (TextView) ViewFinder.findChildViewById(root, R.id.tvAddWidget);
            if (tvAddWidget == null) break bind;
            missingId = R.id.txtLarge;
            TextView txtLarge = (TextView) ViewFinder.findChildViewById(root, R.id.txtLarge);
            if (txtLarge == null) break bind;
            missingId = R.id.txtMedium;
            TextView txtMedium = (TextView) ViewFinder.findChildViewById(root, R.id.txtMedium);
            if (txtMedium == null) break bind;
            missingId = R.id.txtSmall;
            TextView txtSmall = (TextView) ViewFinder.findChildViewById(root, R.id.txtSmall);
            if (txtSmall == null) break bind;
            missingId = R.id.txtTheme;
            TextView txtTheme = (TextView) ViewFinder.findChildViewById(root, R.id.txtTheme);
            if (txtTheme == null) break bind;
            missingId = R.id.vTouch;
            View vTouch = ViewFinder.findChildViewById(root, R.id.vTouch);
            if (vTouch == null) break bind;

            // The binding is built before setContentView. Its theme label is assigned afterwards
            // because the constructor takes no theme label.
            binding = new ColorClockAddWidgetBinding((ConstraintLayout) root, linCustomWidget, bannerView, imgBack,
                    relativeBottom1, rvPreview, tvAddWidget, txtLarge, txtMedium, txtSmall, vTouch, 4);
            binding.themeLabel = txtTheme;
            setContentView(root);

            // The banner is requested only when ads are enabled and AdConfig.bannerAll is not
            // empty. Otherwise its container is set to GONE, so it takes up no space.
            if (AdConfig.isAdsEnabled(this) && !AdConfig.bannerAll.isEmpty()) {
                BannerAdView.loadBannerAd(this, AdConfig.bannerAll, new AdLoadCallback(5, this));
            } else {
                binding.relativeBottom1.setVisibility(View.GONE);
            }

            // Adding the callback with this activity as owner removes it when the activity is
            // destroyed. The back arrow goes through the same callback, so system back and the
            // arrow act the same way.
            BackPressedCallback callback = new BackPressedCallback(4, this, true);
            getOnBackPressedDispatcher().addCallback(this, callback);
            binding.imgBack.setOnClickListener(new BackButtonClickListener(callback, 1));

            // One callback takes both the picker's result and the contacts read below.
            ContactPickerCallback contactCallback = new ContactPickerCallback(this);
            contactPickerLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), contactCallback);

            previewAdapter = new PreviewPagerAdapter(3);
            binding.rvPreview.setAdapter(previewAdapter);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
            binding.rvPreview.setLayoutManager(layoutManager);
            // Snapping ends each fling on one whole page, so the list always rests on a single
            // size.
            SnapHelper snapHelper = new SizePreviewSnapHelper(1);
            snapHelper.attachToRecyclerView(binding.rvPreview);
            // A new widget picks its size by scrolling; a placed one keeps the size of its cell.
            if (BaseDataActivity.currentWidget.getIdWidget() == 0) {
                binding.rvPreview.addOnScrollListener(new WidgetSizeScrollListener(this, snapHelper, layoutManager, 4));
            } else {
                // Sizes run from 1 to 3 and pages from 0 to 2, so size 2 scrolls to page 1.
                binding.rvPreview.scrollToPosition(BaseDataActivity.currentWidget.getSize() - 1);
                // Shown only for a placed widget, which has no scroll listener to change its size.
                binding.vTouch.setVisibility(View.VISIBLE);
            }
            // Reads currentWidget's size, so for a placed widget it marks the size that was just
            // scrolled to.
            showSize();
            // A true theme shows the light label and false shows the dark one.
            binding.themeLabel.setText(BaseDataActivity.currentWidget.getTheme() ? R.string.light : R.string.dark);
            // Both rows use ContactClickListener. Its second argument picks the action: 0 for the
            // contact row and 1 for the theme row.
            binding.linCustomWidget.setOnClickListener(new ContactClickListener(this, 0));
            linTheme.setOnClickListener(new ContactClickListener(this, 1));

            // The Handler runs on the main looper, so the list built by loadContacts (in
            // message.obj) reaches ContactPickerCallback on the UI thread, where views may be
            // changed.
            Handler handler = new Handler(Looper.getMainLooper(), message -> contactCallback.onContactClick((ArrayList) message.obj));
            // The query runs on a new thread so reading the address book does not block the UI.
            new Thread(() -> handler.sendMessage(handler.obtainMessage(0, loadContacts(this)))).start();
            return;
        }
        // Reached only through a break. getResourceName turns the id saved in missingId into a
        // readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    /**
     * Marks the size tab of the current widget size.
     */
    public final void showSize() {
        // The tabs are in size order, so index i stands for size i + 1.
        TextView[] tabs = {binding.txtSmall, binding.txtMedium, binding.txtLarge};
        for (int i = 0; i < tabs.length; i++) {
            // Example: size 3 selects index 2, the large tab, and the other two get no background
            // and the plain size colour.
            boolean selected = i == BaseDataActivity.currentWidget.getSize() - 1;
            // Resource id 0 clears the background of tabs that are not selected.
            tabs[i].setBackgroundResource(selected ? R.drawable.selectesizebg : 0);
            tabs[i].setTextColor(getResources().getColor(selected ? R.color.apptxtcolor : R.color.widgetsizecolor));
        }
    }

    @Override
    public final void onWidgetChanged() {
        // Redraws the previews from the current selection and the widget's theme.
        previewAdapter.startPhotoLoading(this, selectedContacts, BaseDataActivity.currentWidget.getTheme());
    }

    /**
     * The picked contacts that the size shows (small one, medium a row of four, large all) become
     * the widget's list before it is added.
     */
    @Override
    public void onAddWidget(View view) {
        // Size 1 keeps one contact, size 2 keeps four, and size 3 keeps every picked contact. For
        // example, six picked at size 2 gives 4.
        int shown = new int[]{1, 4, selectedContacts.size()}[BaseDataActivity.currentWidget.getSize() - 1];
        // Math.min keeps subList in range when fewer are picked; for example, two picked at size 2
        // gives subList(0, 2). The new ArrayList is a copy, so later picks do not change the
        // widget's list.
        BaseDataActivity.currentWidget.setArrIcon(new ArrayList<>(selectedContacts.subList(0, Math.min(shown, selectedContacts.size()))));
        // The base class adds the widget only after arrIcon is set, so it sees the trimmed list.
        super.onAddWidget(view);
    }
}
