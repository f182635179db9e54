/*
 * Holds the views of one inflated main-screen layout so code reaches them by field instead of
 * repeated lookups. The constructor only stores each reference, and getRoot hands back rootView as
 * the binding's top-level view. Nothing is inflated or checked here, so every field is exactly
 * what the caller passed.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obrora.colorwidgets.ioswidget.GoogleAds.ads.nativeAds.NativeAdView;

/**
 * The views of activity_main: the settings icon, one tile per widget kind and the native ad area.
 */
public final class MainActivityBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final FrameLayout coordinatorLayoutMain;
    public final NativeAdView destinyNativeAds;
    public final ImageView imgSetting;
    public final LinearLayout linAnalalog;
    public final LinearLayout linBattery;
    public final LinearLayout linColorclock;
    public final LinearLayout linContact;
    public final LinearLayout linCountddown;
    public final LinearLayout linDaycounter;
    public final LinearLayout linDigitalclock;
    public final LinearLayout linImage;
    public final LinearLayout linMotivationalquotes;
    public final LinearLayout linNote;
    public final LinearLayout linWeather;
    public final LinearLayout linWorldclock;
    public final LinearLayout lincalendar;
    public final LinearLayout ll;
    /**
     * A second ConstraintLayout, passed separately from rootView; the constructor neither requires
     * them to match nor to differ.
     */
    public final ConstraintLayout main;
    public final RelativeLayout mainRel;
    /**
     * MainNativeAdCallback sets this to GONE when the ad fails, so the area then takes no space in
     * the layout.
     */
    public final FrameLayout relativeBottom1;
    public final TextView txtAppname;

    /**
     * Arguments bind by position, and many share the type LinearLayout. Swapping two tiles in a
     * call still compiles and silently wires the wrong view.
     */
    public MainActivityBinding(ConstraintLayout rootView, FrameLayout coordinatorLayoutMain, NativeAdView destinyNativeAds,
                               ImageView imgSetting, LinearLayout linAnalalog, LinearLayout linBattery, LinearLayout linColorclock,
                               LinearLayout linContact, LinearLayout linCountddown, LinearLayout linDaycounter, LinearLayout linDigitalclock,
                               LinearLayout linImage, LinearLayout linMotivationalquotes, LinearLayout linNote, LinearLayout linWeather,
                               LinearLayout linWorldclock, LinearLayout lincalendar, LinearLayout ll, ConstraintLayout main,
                               RelativeLayout mainRel, FrameLayout relativeBottom1, TextView txtAppname) {
        this.rootView = rootView;
        this.coordinatorLayoutMain = coordinatorLayoutMain;
        this.destinyNativeAds = destinyNativeAds;
        this.imgSetting = imgSetting;
        this.linAnalalog = linAnalalog;
        this.linBattery = linBattery;
        this.linColorclock = linColorclock;
        this.linContact = linContact;
        this.linCountddown = linCountddown;
        this.linDaycounter = linDaycounter;
        this.linDigitalclock = linDigitalclock;
        this.linImage = linImage;
        this.linMotivationalquotes = linMotivationalquotes;
        this.linNote = linNote;
        this.linWeather = linWeather;
        this.linWorldclock = linWorldclock;
        this.lincalendar = lincalendar;
        this.ll = ll;
        this.main = main;
        this.mainRel = mainRel;
        this.relativeBottom1 = relativeBottom1;
        this.txtAppname = txtAppname;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
