/*
 * Screen where the user edits the widget held in currentWidget and returns it as JSON. onCreate
 * sets the layout, an optional banner and back handling; setupTabs then builds a preview and a tab
 * bar from string resource ids. Each tab id, kept in currentType, picks the adapter shown in the
 * shared RecyclerView and the property applyBackground writes. Picking an image goes through
 * request 301 or 302 into a crop started with code 69, whose output is saved as a JPEG and set as
 * background or avatar. After each change loadItems refreshes on a worker thread, and onApply
 * sends the widget back.
 */
package com.obrora.colorwidgets.ioswidget.CustomizeWidget;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obrora.colorwidgets.ioswidget.Activity.BaseDataActivity;
import com.obrora.colorwidgets.ioswidget.AppCommanClass.TabView;
import com.obrora.colorwidgets.ioswidget.GoogleAds.ads.bannerAds.BannerAdView;
import com.obrora.colorwidgets.ioswidget.Model.ItemBackground;
import com.obrora.colorwidgets.ioswidget.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import unnamed.AdConfig;
import unnamed.AdLoadCallback;
import unnamed.BackButtonClickListener;
import unnamed.BackPressedCallback;
import unnamed.BackgroundSelectListener;
import unnamed.ColorAdapter;
import unnamed.ColorClockRenderer;
import unnamed.ContactLoadCallback;
import unnamed.DayCountStyleAdapter;
import unnamed.EditDayDialog;
import unnamed.FontAndTitleListener;
import com.yalantis.ucrop.UCrop;
import unnamed.ItemSelectListener;
import com.google.gson.Gson;
import unnamed.MultiTypeAdapter;
import unnamed.NoteSaveRunnable;
import unnamed.StyleItemClickListener;

public class WidgetCustomizeActivity extends BaseDataActivity {

    public static final int DEFAULT_TYPE = 0;

    public ImageView imgBack;
    public BannerAdView bannerAdView;
    /**
     * Container of the banner; hidden whenever no banner is loaded, so the bottom area leaves no
     * empty space.
     */
    public FrameLayout relative;
    /**
     * String resource id of the selected tab, 0 until the first switchType call; it also names the
     * folder and file prefix for saved images.
     */
    public int currentType;
    /**
     * Single list shared by every tab; switchType swaps its adapter and grid column count.
     */
    public RecyclerView recyclerView;
    /**
     * Created lazily by whichever colour-type tab opens first, so its flag and listener come from
     * that tab; displayedItems is refilled from backgroundItems or colorItems on each switch.
     */
    public ColorAdapter colorAdapter;
    public MultiTypeAdapter fontAdapter;
    /**
     * Holds avatar image paths in items; a cropped avatar is appended there.
     */
    public DayCountStyleAdapter avatarAdapter;
    public MultiTypeAdapter iconAdapter;
    public ImageView previewImage;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_widget_customize);

        imgBack = findViewById(R.id.imgBack);
        bannerAdView = findViewById(R.id.bannerView);
        relative = findViewById(R.id.relativeBottom1);

        // The banner loads only when ads are enabled and the banner id is non-empty; both other
        // outcomes hide the container.
        if (AdConfig.isAdsEnabled(this)) {
            if (!AdConfig.bannerAll.isEmpty()) {
                bannerAdView.loadBannerAd(this, AdConfig.bannerAll, new AdLoadCallback(11, this));
            } else relative.setVisibility(View.GONE);
        } else relative.setVisibility(View.GONE);

        // The same callback handles the system back gesture and the on-screen back arrow, so both
        // exits behave alike.
        final BackPressedCallback callback = new BackPressedCallback(9, this, true);

        getOnBackPressedDispatcher().addCallback(this, callback);
        imgBack.setOnClickListener(new BackButtonClickListener(callback, 6));
    }

    /**
     * Must run after onCreate has set the layout and after currentWidget holds the widget being
     * edited, since both are read here; ids are string resource ids used as tab titles and as type
     * values.
     */
    public final void setupTabs(int[] ids) {
        previewImage = findViewById(R.id.im_preview);
        int margin15dp = (int) getResources().getDimension(R.dimen._15dp);
        // Despite its name this is the screen width in pixels; it sizes the small preview.
        int heightScreenWeight = getResources().getDisplayMetrics().widthPixels;

        RelativeLayout.LayoutParams rlPreview = null;

        // Size 1 gets a square preview of two fifths of the screen width, e.g. 1080 px gives 432 x
        // 432; other sizes fill the parent minus a margin of twice 15dp on each side.
        if (currentWidget.getSize() == 1) {
            rlPreview = new RelativeLayout.LayoutParams(heightScreenWeight * 2 / 5, heightScreenWeight * 2 / 5);
        } else {
            rlPreview = new RelativeLayout.LayoutParams(-1, -1);
            rlPreview.setMargins(margin15dp * 2, margin15dp * 2, margin15dp * 2, margin15dp * 2);
        }

        rlPreview.addRule(RelativeLayout.CENTER_IN_PARENT);
        previewImage.setLayoutParams(rlPreview);


        recyclerView = findViewById(R.id.rv_color);
        TabView tabView = findViewById(R.id.view_tab);
        BackgroundSelectListener tabListener = new BackgroundSelectListener(this);
        tabView.ids = ids;
        tabView.listener = tabListener;
        int screenWidth = tabView.getResources().getDisplayMetrics().widthPixels;
        // Padding is size_tab times 2/35, e.g. a 70 px tab size gives 4 px on every side.
        int tabPadding = (int) (tabView.getResources().getDimension(R.dimen.size_tab) * 2.0F / 35.0F);
        tabView.setPadding(tabPadding, tabPadding, tabPadding, tabPadding);
        // one equally weighted tab per title, ids start at 1
        tabView.tabs = new TextView[ids.length];
        for (int i = 0; i < ids.length; i++) {
            tabView.tabs[i] = new TextView(tabView.getContext());
            tabView.tabs[i].setText(ids[i]);
            // Tab text is 3.5% of the screen width, e.g. 37.8 px on a 1080 px screen.
            tabView.tabs[i].setTextSize(TypedValue.COMPLEX_UNIT_PX, screenWidth * 3.5F / 100.0F);
            tabView.tabs[i].setTypeface(tabView.tabs[i].getTypeface(), Typeface.BOLD);
            tabView.tabs[i].setGravity(Gravity.CENTER);
            tabView.tabs[i].setId(i + 1);
            tabView.tabs[i].setOnClickListener(tabView);
            tabView.addView(tabView.tabs[i], new LinearLayout.LayoutParams(-2, -1, 1.0F));
        }
        // Highlights the first tab so it matches the type selected on the next line.
        tabView.setTextColorAndBackground(0);
        // currentType is still 0 here, so the guard in switchType passes and the first tab's
        // adapter is installed.
        switchType(ids[0]);
        loadItems();

    }

    public final void loadItems() {

        // The Handler is built on the calling thread and uses that thread's Looper, so this must
        // be called from a thread with a Looper, such as the UI thread; the worker's results come
        // back there.
        new Thread(new NoteSaveRunnable(this, this, new Handler(new ContactLoadCallback(this, this)), 21)).start();

    }

    /**
     * A null item is ignored; otherwise the colour or image is stored on currentWidget under a key
     * chosen by currentType, then the preview is reloaded.
     */
    public void applyBackground(ItemBackground itemBackground) {
        if (itemBackground != null) {
            getString(currentType);
            if (currentType == R.string.color) {
                currentWidget.putColor(getString(R.string.bg_color1), itemBackground.getItemColorDefault().cS);
            } else if (currentType == R.string.bg_color) {
                // A null or empty image path means a plain colour item, so any earlier background
                // image is cleared first.
                if (itemBackground.getImage() == null || itemBackground.getImage().isEmpty()) {
                    currentWidget.setBgImage(null);

                    int c1 = itemBackground.getItemColorDefault().cC;
                    int c2 = itemBackground.getItemColorDefault().cE;

                    // When both extra colours are -1 only cS is stored as the single background
                    // colour; otherwise the base becomes white and cS, cC and cE fill the top,
                    // centre and bottom clock colours.
                    if (c1 == -1 && c2 == -1) {
                        currentWidget.putColor(getString(R.string.bg_color1), itemBackground.getItemColorDefault().cS);
                    } else {
                        currentWidget.putColor(getString(R.string.bg_color1), Color.WHITE);
                        currentWidget.setColorBgClockTop(itemBackground.getItemColorDefault().cS);
                        currentWidget.setColorBgClockCen(c1);
                        currentWidget.setColorBgClockBot(c2);
                    }
                } else {
                    currentWidget.setBgImage(itemBackground.getImage());
                }
            } else if (currentType == R.string.today) {
                currentWidget.putColor(getString(R.string.today1), itemBackground.getItemColorDefault().cS);
            } else if (currentType == R.string.other) {
                currentWidget.putColor(getString(R.string.other1), itemBackground.getItemColorDefault().cS);
            } else if (currentType == R.string.tv_color) {
                currentWidget.putColor(getString(R.string.tv_color1), itemBackground.getItemColorDefault().cS);
            } else {
                // Any other type stores cS under its own type string as the key.
                currentWidget.putColor(getString(currentType), itemBackground.getItemColorDefault().cS);
            }
            // Reloads after every applied change so the preview reflects it.
            loadItems();
        }
    }

    /**
     * Selecting the tab that is already current does nothing, so the list keeps its state and
     * scroll.
     */
    public void switchType(int type) {
        if (currentType != type) {
            currentType = type;
            if (type == R.string.bg_color) {
                if (colorAdapter == null)
                    colorAdapter = new ColorAdapter(this, currentWidget.getSize(), false, new BackgroundSelectListener(this));
                if (recyclerView.getAdapter() != colorAdapter) {
                    recyclerView.setAdapter(colorAdapter);
                    recyclerView.setLayoutManager(new GridLayoutManager(this, 6));
                }
                // displayedItems holds whichever list was shown last; a size mismatch means it
                // must be refilled with the background items before showing.
                if (colorAdapter.displayedItems.size() != colorAdapter.backgroundItems.size()) {
                    colorAdapter.displayedItems.clear();
                    colorAdapter.displayedItems.addAll(colorAdapter.backgroundItems);
                    colorAdapter.refresh();
                }
            } else if (type == R.string.color || type == R.string.tv_color
                    || type == R.string.today || type == R.string.other) {
                if (colorAdapter == null)
                    colorAdapter = new ColorAdapter(this, currentWidget.getSize(), true, new ItemSelectListener(this));
                if (recyclerView.getAdapter() != colorAdapter) {
                    recyclerView.setAdapter(colorAdapter);
                    recyclerView.setLayoutManager(new GridLayoutManager(this, 6));
                }
                // The same refill rule, here from colorItems, for the four plain colour types.
                if (colorAdapter.displayedItems.size() != colorAdapter.colorItems.size()) {
                    colorAdapter.displayedItems.clear();
                    colorAdapter.displayedItems.addAll(colorAdapter.colorItems);
                    colorAdapter.refresh();
                }
                recyclerView.setLayoutManager(new GridLayoutManager(this, 6));
            } else if (type == R.string.font || type == R.string.font_2) {
                // Both font tabs share one adapter shown in three columns.
                if (fontAdapter == null) fontAdapter = new MultiTypeAdapter(this, new FontAndTitleListener(this));
                recyclerView.setAdapter(fontAdapter);
                recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
            } else if (type == R.string.avatar) {
                // Avatar choices are shown five per row.
                if (avatarAdapter == null)
                    avatarAdapter = new DayCountStyleAdapter(this, new StyleItemClickListener(this));
                recyclerView.setAdapter(avatarAdapter);
                recyclerView.setLayoutManager(new GridLayoutManager(this, 5));
            } else if (type == R.string.icon) {
                if (iconAdapter == null) iconAdapter = new MultiTypeAdapter(this, new ItemSelectListener(this));
                recyclerView.setAdapter(iconAdapter);
                recyclerView.setLayoutManager(new GridLayoutManager(this, 6));
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed results are ignored entirely.
        if (resultCode == Activity.RESULT_OK) {
            // 69: cropped image returned
            if (requestCode == 69) {

                try {
                    // The crop screen returns its output file URI in this extra.
                    InputStream inputStream = getContentResolver().openInputStream((Uri) data.getParcelableExtra("com.yalantis.ucrop.OutputUri"));
                    Bitmap bitmap = BitmapFactory.decodeStream(inputStream, null, null);

                    if (bitmap == null) return;

                    // The folder was created in the 301/302 branch before the crop started; the
                    // file name joins type string, widget size and current time, e.g. size 2 gives
                    // a name like "<type>2_<millis>.jpg".
                    String folderPath = ColorClockRenderer.appDataDirectory(this) + "/" + getString(currentType) + "/";
                    String fileName = getString(currentType) + currentWidget.getSize() + "_" + System.currentTimeMillis() + ".jpg";

                    FileOutputStream fileOutputStream = null;
                    try {
                        fileOutputStream = new FileOutputStream(folderPath + fileName);
                        // Saved as JPEG at quality 100.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);

                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        try {
                            fileOutputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    // A new background is inserted at index 2 of both lists, keeping their sizes
                    // equal so switchType does not refill and drop it; any other tab is treated as
                    // the avatar tab.
                    if (currentType == R.string.bg_color) {
                        ItemBackground itemBackground = new ItemBackground(null, folderPath + fileName);
                        colorAdapter.displayedItems.add(2, itemBackground);
                        colorAdapter.backgroundItems.add(2, itemBackground);
                        colorAdapter.refresh();
                        currentWidget.setBgImage(folderPath + fileName);
                    } else {
                        avatarAdapter.items.add(folderPath + fileName);
                        avatarAdapter.refresh();
                        currentWidget.setAvatar(folderPath + fileName);
                    }

                    loadItems();

                } catch (Exception e) {
                    // Any failure while reading or saving leaves the widget unchanged without
                    // telling the user.
                    e.getMessage();
                }

                // Stops here so the crop result is not handled as a pick request below.
                return;
            } else if (requestCode == 301 || requestCode == 302) {
                // 301: background image picked, 302: avatar picked
                try {

                    File pp = new File(ColorClockRenderer.appDataDirectory(this) + "/" + getString(currentType) + "/");
                    // Creates the per-type folder now so the write after cropping has a target.
                    if (!pp.exists()) pp.mkdirs();

                    String nameFileImage = System.currentTimeMillis() + ".jpg";

                    // Defaults give a square crop capped at 512 px, which request 302 always uses.
                    int widthRatio = 1;
                    int heightRatio = 1;
                    int max = 512;

                    if (requestCode == 301) {

                        // For a background pick, size 2 crops at 800:377 and any size other than 1
                        // raises the cap to 1087 px; e.g. size 3 gets a 1:1 crop up to 1087 px.
                        if (currentWidget.getSize() == 2) {
                            widthRatio = 800;
                            heightRatio = 377;
                        }
                        if (currentWidget.getSize() != 1) {
                            max = 1087;
                        }
                    }

                    // The cropped file goes to the cache directory; the copy kept by the widget is
                    // written later under the app data folder.
                    UCrop cropper = UCrop.of(data.getData(), Uri.fromFile(new File(getCacheDir(), nameFileImage)));
                    Bundle options = cropper.options;
                    options.putFloat("com.yalantis.ucrop.AspectRatioX", widthRatio);
                    options.putFloat("com.yalantis.ucrop.AspectRatioY", heightRatio);
                    cropper.withMaxResultSize(max, max);
                    // Code 69 routes the crop result back into the branch above.
                    cropper.start(this, 69);

                } catch (Exception e) {
                    // Any failure while starting the crop shows a short error message instead.
                    Toast.makeText(this, getString(R.string.error_cant_open_image), Toast.LENGTH_SHORT).show();
                }

            }
        }
    }

    public void onApply(View v) {
        // type 10 is the countdown widget
        if (currentWidget.getType() == 10) currentWidget.setCountdownEna(true);
        Intent intent = new Intent();
        // The whole widget is sent back as JSON under data_item_widget for the calling screen to
        // read.
        intent.putExtra("data_item_widget", new Gson().toJson(currentWidget));
        setResult(Activity.RESULT_OK, intent);
        finish();
    }


    public void onEditClick(View view) {
        // Opens the title dialog pre-filled with the current countdown title; the entered text
        // goes to a FontAndTitleListener, the same listener type the font tabs use.
        new EditDayDialog(this, currentWidget.getTitleCountdown(), new FontAndTitleListener(this)).show();
    }
}
