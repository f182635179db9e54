/*
 * Plain mutable holder: the flags start false, and the raw list and the application start null
 * until MyApplication fills them.
 */
package unnamed;

import android.app.Application;

import java.util.ArrayList;

/**
 * What MyApplication.initAds hands to AdManager: which ad kinds are on and the ad units to
 * preload.
 */
public final class AdSettings {
    public boolean admobEnabled;
    public boolean appOpenEnabled;
    public ArrayList adUnitList;
    public Application application;
}
