/*
 * Application entry point that prepares Firebase and the ad stack when the process starts.
 * onCreate initializes FirebaseApp, excludes SplashActivity from app-open ads, gives secondary
 * processes their own WebView data directory, then runs initAds and, when offline, registers a
 * connectivity receiver. initAds pushes one AdSettings object into AdManager and AdFlags, preloads
 * ad units on a background thread, hooks AppOpenManager into activity and process lifecycles, and
 * only then marks initialization done and fires the init callback. initFirebase is a separate
 * static entry that configures and fetches Remote Config.
 */
package com.obrora.colorwidgets.ioswidget.GoogleAds.application;

import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.webkit.WebView;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.RemoteConfigComponent;
import com.obrora.colorwidgets.ioswidget.Activity.SplashActivity;
import com.obrora.colorwidgets.ioswidget.GoogleAds.ads.MyInitCallback;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.AdConfig;
import unnamed.AdFlags;
import unnamed.AdInitializer;
import unnamed.AdManager;
import unnamed.AdSettings;
import unnamed.AppOpenManager;
import unnamed.BaseApplication;
import unnamed.ConnectivityReceiver;
import unnamed.MultiModeAdapter;
import unnamed.PreloadTask;

public class MyApplication extends BaseApplication {
    public static MyApplication instance;
    public FirebaseRemoteConfig firebaseComponent;
    public ConnectivityReceiver connectivityReceiver;

    public static void initFirebase(MyApplication myApplication) {
        // Remote Config instance for the "firebase" namespace, taken from the default FirebaseApp,
        // so initializeApp must have run first.
        myApplication.firebaseComponent = ((RemoteConfigComponent) FirebaseApp.getInstance()
                .get(RemoteConfigComponent.class)).get("firebase");

        // Đăng ký tham số cấu hình
        FirebaseRemoteConfigSettings.Builder config = new FirebaseRemoteConfigSettings.Builder();

        // A zero interval lets every fetch go to the server instead of reusing cached values.
        config.setMinimumFetchIntervalInSeconds(0L);
        FirebaseRemoteConfigSettings task = config.build();

        myApplication.firebaseComponent.ensureInitialized();

        FirebaseRemoteConfig firebase = myApplication.firebaseComponent;
        firebase.setConfigSettingsAsync(task);

        // Fetched values are activated as soon as the fetch completes, and MultiModeAdapter then
        // handles the outcome.
        myApplication.firebaseComponent.fetchAndActivate().addOnCompleteListener(new MultiModeAdapter(1, myApplication));
    }

    public final void initAds() {
        //Khởi tạo Ad
        AdSettings settings = new AdSettings();
        settings.admobEnabled = false;
        settings.adUnitList = new ArrayList<>();
        settings.appOpenEnabled = false;

        //Enabled Admod
        settings.admobEnabled = true;
        settings.application = this;
        // Stored in the inherited adSettings field, which the block below reads back and hands to
        // AdManager.
        adSettings = settings;
        String appOpenId = AdConfig.appOpenId;

        //Bật mở ứng dụng
        settings.appOpenEnabled = true;

        AdManager adManager = AdManager.getInstance();
        AdSettings config = adSettings;
        if (config == null) {
            throw new RuntimeException("cant not set AdConfig null");
        }
        adManager.adSettings = config;
        AdFlags.admobEnabled = config.admobEnabled;
        AdInitializer adInitializer = AdInitializer.getInstance();
        ArrayList adUnitList = config.adUnitList;
        ExecutorService service = Executors.newSingleThreadExecutor();
        // The preload runs on a single worker thread; shutdown lets that task finish but accepts
        // no further work, so the thread ends afterward.
        service.submit(new PreloadTask(8, this, adUnitList));
        service.shutdown();
        adInitializer.application = this;
        // AppOpenManager is registered for every activity's callbacks and as an observer of the
        // whole process lifecycle, with its showing flag reset first.
        if (config.appOpenEnabled) {
            AppOpenManager appOpenManager = AppOpenManager.getInstance();
            appOpenManager.isShowingAd = false;
            (appOpenManager.application = config.application).registerActivityLifecycleCallbacks(appOpenManager);
            ProcessLifecycleOwner.get().getLifecycle().addObserver(appOpenManager);
        }
        // Initialization is flagged before the callback runs, so the callback already sees the
        // manager as initialized.
        adManager.initialized = Boolean.TRUE;
        MyInitCallback callback = (MyInitCallback) adManager.initCallback;
        if (callback != null) {
            callback.initAdSuccess();
        }
        AdInitializer.getInstance().initialized = true;
        AdInitializer.getInstance().ready = true;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        instance = this;
        // FirebaseApp (the remote config's host) starts with the app: the build merges no library
        // manifest, so Firebase's own init provider is not there to start it.
        FirebaseApp.initializeApp(this);
        AppOpenManager appOpenManager = AppOpenManager.getInstance();
        //hàm này dùng để ẩn ứng dụng quảng cáo mở
        appOpenManager.disabledActivities.add(
        SplashActivity.class // Activity khởi chạy đầu tiên
        );

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                // From API 28, WebView will not share one data directory between processes, so
                // each secondary process gets a suffix named after itself.
                String processName = Application.getProcessName();
                String packageName = MyApplication.instance.getPackageName();
                if (!packageName.equals(processName)) {
                    WebView.setDataDirectorySuffix(processName);
                }
            } catch (Exception ex) {
                ex.getMessage();
            }
        }

        initAds();

        // The connectivity receiver is registered only when the app starts without a network.
        if (!AdConfig.isNetworkConnected(instance)) {
            registerReceiver(instance);
        }
    }

    /**
     * Đăng ký trình nhận mạng
     * @param context {@link Context}
     */
    private void registerReceiver(Context context) {
        try {
            this.connectivityReceiver = new ConnectivityReceiver(13, this);
            IntentFilter intentFilter = new IntentFilter();
            // Listens for both Wi-Fi state changes and general connectivity changes; registration
            // errors are silently ignored.
            intentFilter.addAction("android.net.wifi.WIFI_STATE_CHANGED");
            intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
            // API 33+ takes an export flag.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context.registerReceiver(connectivityReceiver, intentFilter, Context.RECEIVER_EXPORTED);
            } else {
                context.registerReceiver(connectivityReceiver, intentFilter);
            }
        } catch (Exception ignored) {

        }
    }

}
