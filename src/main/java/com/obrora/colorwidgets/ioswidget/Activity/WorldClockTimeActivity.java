/*
 * Screen for choosing world-clock cities. onCreate inflates the layout and checks that every
 * required view exists. It then sets up the banner ad, the back and clear buttons, the search
 * filter and the timezone list, and starts a background thread that is given a Handler.
 * loadCountries turns the bundled country.json into one ItemTimeShow per country timezone in
 * timezoneList and then messages the handler. The data_pos extra picks the mode: with 0 the bottom
 * bar of four clock slots is hidden and done cancels, with 10 one to four chosen cities are
 * returned, and any other value needs all four slots filled.
 */
package com.obrora.colorwidgets.ioswidget.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.obrora.colorwidgets.ioswidget.AnalogClockWidget.LayoutClock;
import com.obrora.colorwidgets.ioswidget.GoogleAds.ads.bannerAds.BannerAdView;
import com.obrora.colorwidgets.ioswidget.Model.ItemCountry;
import com.obrora.colorwidgets.ioswidget.Model.ItemTimeShow;
import com.obrora.colorwidgets.ioswidget.Model.ItemTimeZone;
import com.obrora.colorwidgets.ioswidget.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import unnamed.AdConfig;
import unnamed.AdLoadCallback;
import unnamed.FilterTextWatcher;
import unnamed.HandlerCallbackFactory;
import unnamed.ItemActionListener;
import unnamed.MultiTypeAdapter;
import unnamed.ViewClickListener;
import unnamed.ViewFinder;
import unnamed.WidgetTask;
import unnamed.WorldClockBinding;
import com.google.gson.Gson;

public class WorldClockTimeActivity extends BaseDataActivity {

    public MultiTypeAdapter timezoneAdapter;
    public static final int DEFAULT_POSITION = 0;
    /**
     * Raw list of every selectable ItemTimeShow; loadCountries appends to it before it messages
     * its handler.
     */
    public ArrayList timezoneList;
    /**
     * Four slots, one for each clock view cl_1 to cl_4, where a null slot is an empty clock.
     * onRemove clears slots and onDoneClick reads them.
     */
    public ItemTimeShow[] timeShows;
    /**
     * Mode taken from the data_pos extra, 0 when the extra is absent; onDoneClick acts differently
     * for 0, 10 and other values.
     */
    public int dataPos;
    /**
     * Created only when dataPos is not 0; index i belongs to the same clock as timeShows[i].
     */
    public LayoutClock[] clockViews;
    public WorldClockBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LayoutInflater layoutInflater = getLayoutInflater();
        View view = layoutInflater.inflate(R.layout.activity_world_clock_time, null, false);
        // id of the view being looked up, reported when it is missing
        int id = R.id.ads_la1;
        // Each lookup sets id before it runs, so a missing view drops out of the nested checks to
        // the throw with that view's id. For example, if cl_3 is absent the message names cl_3.
        LinearLayout adsLayout = (LinearLayout) ViewFinder.findChildViewById(view, R.id.ads_la1);
        if (adsLayout != null) {
            id = R.id.bannerView;
            BannerAdView bannerView = (BannerAdView) ViewFinder.findChildViewById(view, R.id.bannerView);
            if (bannerView != null) {
                id = R.id.cl_1;
                LayoutClock clock1 = (LayoutClock) ViewFinder.findChildViewById(view, R.id.cl_1);
                if (clock1 != null) {
                    id = R.id.cl_2;
                    LayoutClock clock2 = (LayoutClock) ViewFinder.findChildViewById(view, R.id.cl_2);
                    if (clock2 != null) {
                        id = R.id.cl_3;
                        LayoutClock clock3 = (LayoutClock) ViewFinder.findChildViewById(view, R.id.cl_3);
                        if (clock3 != null) {
                            id = R.id.cl_4;
                            LayoutClock clock4 = (LayoutClock) ViewFinder.findChildViewById(view, R.id.cl_4);
                            if (clock4 != null) {
                                id = R.id.edtSearch;
                                EditText searchEdit = (EditText) ViewFinder.findChildViewById(view, R.id.edtSearch);
                                if (searchEdit != null) {
                                    id = R.id.imgBack;
                                    ImageView imgBack = (ImageView) ViewFinder.findChildViewById(view, R.id.imgBack);
                                    if (imgBack != null) {
                                        id = R.id.imgCancel;
                                        ImageView imgCancel = (ImageView) ViewFinder.findChildViewById(view, R.id.imgCancel);
                                        if (imgCancel != null) {
                                            id = R.id.llBottom;
                                            LinearLayout llBottom = (LinearLayout) ViewFinder.findChildViewById(view, R.id.llBottom);
                                            if (llBottom != null) {
                                                // The root view is itself the ConstraintLayout and
                                                // is passed to the binding twice.
                                                ConstraintLayout rootLayout = (ConstraintLayout) view;
                                                id = R.id.mainRel;
                                                RelativeLayout mainRel = (RelativeLayout) ViewFinder.findChildViewById(view, R.id.mainRel);
                                                if (mainRel != null) {
                                                    id = R.id.relativeBottom1;
                                                    FrameLayout relativeBottom1 = (FrameLayout) ViewFinder.findChildViewById(view, R.id.relativeBottom1);
                                                    if (relativeBottom1 != null) {
                                                        id = R.id.rvTimezone;
                                                        RecyclerView rvTimezone = (RecyclerView) ViewFinder.findChildViewById(view, R.id.rvTimezone);
                                                        if (rvTimezone != null) {
                                                            id = R.id.secondRel;
                                                            RelativeLayout secondRel = (RelativeLayout) ViewFinder.findChildViewById(view, R.id.secondRel);
                                                            if (secondRel != null) {
                                                                id = R.id.tvCancel;
                                                                TextView tvCancel = (TextView) ViewFinder.findChildViewById(view, R.id.tvCancel);
                                                                if (tvCancel != null) {
                                                                    id = R.id.txtAppname;
                                                                    TextView txtAppname = (TextView) ViewFinder.findChildViewById(view, R.id.txtAppname);
                                                                    if (txtAppname != null) {
                                                                        binding = new WorldClockBinding(rootLayout, adsLayout,
                                                                                bannerView, clock1, clock2, clock3,
                                                                                clock4, searchEdit, imgBack,
                                                                                imgCancel, llBottom, rootLayout,
                                                                                mainRel, relativeBottom1, rvTimezone,
                                                                                secondRel, tvCancel, txtAppname,
                                                                                2);
                                                                        // The switch has only a default branch, so this
                                                                        // block runs once every view has been found.
                                                                        switch (2) {
                                                                            default: {
                                                                                setContentView(rootLayout);
                                                                                dataPos = getIntent().getIntExtra("data_pos", 0);

                                                                                // The banner container is hidden when ads are off or
                                                                                // bannerAll is empty; otherwise the banner loads
                                                                                // with bannerAll.
                                                                                if (AdConfig.isAdsEnabled(this)) {
                                                                                    if (AdConfig.bannerAll.isEmpty()) {
                                                                                        ((FrameLayout) binding.relativeBottom1).setVisibility(View.GONE);
                                                                                    } else {
                                                                                        ((BannerAdView) binding.bannerView).loadBannerAd(WorldClockTimeActivity.this, AdConfig.bannerAll, new AdLoadCallback(2, WorldClockTimeActivity.this));
                                                                                    }
                                                                                } else {
                                                                                    ((FrameLayout) binding.relativeBottom1).setVisibility(View.GONE);
                                                                                }

                                                                                // timeShows and timezoneList exist before the thread
                                                                                // below is started.
                                                                                timeShows = new ItemTimeShow[4];
                                                                                timezoneList = new ArrayList();

                                                                                new Thread(new WidgetTask(6, WorldClockTimeActivity.this, new Handler(new HandlerCallbackFactory(8, WorldClockTimeActivity.this)))).start();
                                                                                ((ImageView) binding.imgBack).setOnClickListener(new ViewClickListener(WorldClockTimeActivity.this, 0));
                                                                                ((ImageView) binding.clearButton).setOnClickListener(new ViewClickListener(WorldClockTimeActivity.this, 1));

                                                                                // In any mode other than 0 the bottom bar stays, the
                                                                                // cancel text becomes Done, and each of the four
                                                                                // clocks gets a remove listener. In mode 0 the bar
                                                                                // is hidden and clockViews stays null.
                                                                                if (dataPos != 0) {
                                                                                    ((TextView) binding.tvCancel).setText(R.string.done);
                                                                                    clockViews = new LayoutClock[4];

                                                                                    int[] listClock = {R.id.cl_1, R.id.cl_2, R.id.cl_3, R.id.cl_4};
                                                                                    for (int i = 0; i < clockViews.length; i++) {
                                                                                        // findViewById finds these clocks because
                                                                                        // setContentView has already attached rootLayout.
                                                                                        clockViews[i] = (LayoutClock) findViewById(listClock[i]);
                                                                                        clockViews[i].setRemoveClock(new ItemActionListener(WorldClockTimeActivity.this));
                                                                                    }
                                                                                } else {
                                                                                    ((LinearLayout) binding.llBottom).setVisibility(View.GONE);
                                                                                }
                                                                                // The timezone list is vertical (orientation 1), not
                                                                                // reversed, and filtered by the text watcher on the
                                                                                // search field.
                                                                                timezoneAdapter = new MultiTypeAdapter(new ItemActionListener(WorldClockTimeActivity.this));
                                                                                ((RecyclerView) binding.rvTimezone).setAdapter(timezoneAdapter);
                                                                                ((RecyclerView) binding.rvTimezone).setLayoutManager(new LinearLayoutManager(this, 1, false));
                                                                                ((EditText) binding.searchEdit).addTextChangedListener(new FilterTextWatcher(WorldClockTimeActivity.this, 2));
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
        // Reached only when one of the lookups returned null; id names the view that was missing.
        throw
                new NullPointerException
                        ("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Reads the whole asset into a buffer sized by available() with one read call. An IOException
     * is treated as empty data.
     */
    public final void loadCountries(Handler handler) {
        String jsonData;
        try {
            InputStream inputStream = getAssets().open("country.json");
            byte[] buffer = new byte[inputStream.available()];
            inputStream.read(buffer);
            inputStream.close();
            jsonData = new String(buffer);
        } catch (IOException e) {
            jsonData = "";
        }

        // Empty data or an empty list adds nothing, but the handler still gets message 1, so it is
        // signalled even when no timezones were loaded.
        if (!jsonData.isEmpty()) {
            ArrayList<ItemCountry> countries = (ArrayList<ItemCountry>) new Gson().fromJson(jsonData, new TypeToken<ArrayList<ItemCountry>>() {
            }.getType());
            if (countries != null && !countries.isEmpty()) {
                for (ItemCountry country : countries) {
                    for (ItemTimeZone timezone : country.timezones) {
                        // One entry per timezone, so a country with three timezones adds three
                        // ItemTimeShow entries, each carrying the country's alpha3 code and name.
                        timezoneList.add(new ItemTimeShow(country.alpha3, country.name, timezone.name, timezone.offset, timezone.shortname));
                    }
                }
            }
        }
        handler.sendEmptyMessage(1);
    }


    /**
     * How the screen finishes depends on dataPos. With 0 it cancels. With 10 it returns the
     * non-null slots as a JSON list under result_mul and refuses when none is set. Other values
     * require all four slots and return the whole array. For example, in mode 10 the slots [A,
     * null, B, null] give the list [A, B].
     */
    public void onDoneClick(View view) {
        if (dataPos == 0) {
            setResult(RESULT_CANCELED);
        } else if (dataPos == 10) {
            ArrayList selectedTimes = new ArrayList();
            for (ItemTimeShow time : timeShows) {
                if (time != null) {
                    selectedTimes.add(time);
                }
            }

            // The toast and return keep the screen open until at least one city is chosen.
            if (selectedTimes.isEmpty()) {
                Toast.makeText(this, getResources().getString(R.string.one_city), Toast.LENGTH_SHORT).show();
                return;
            }

            Intent intent = new Intent();
            intent.putExtra("result_mul", new Gson().toJson(selectedTimes));
            setResult(RESULT_OK, intent);
        } else {
            // Any empty slot stops the method before setResult, so nothing is returned until four
            // cities are set.
            for (ItemTimeShow timeShow : timeShows) {
                if (timeShow == null) {
                    Toast.makeText(this, getString(R.string.four_city), Toast.LENGTH_SHORT).show();
                    return;
                }
            }

            Intent intent = new Intent();
            // The array keeps its order when serialized, so element i is the city of clock i.
            intent.putExtra("result_mul", new Gson().toJson(timeShows));
            setResult(RESULT_OK, intent);
        }
        finish();
    }

    /**
     * Matches the tapped view by identity against the four clocks and empties that clock's slot.
     * It needs clockViews, which exists only when dataPos is not 0.
     */
    public void onRemove(View view) {
        for (int i = 0; i < clockViews.length; i++) {
            if (view == clockViews[i]) {
                timeShows[i] = null;
            }
        }
    }
}
