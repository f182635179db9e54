/*
 * Adapts one class to several Glide and Play services callback interfaces, with the int type
 * choosing the behaviour and how target is cast in each method. The same type number means
 * different things per interface: in convert it picks ByteBuffer, in create a decode job, in
 * onComplete the splash screen path. For Glide it turns bytes or base64 image data URLs into
 * streams, copies streams to files through a pooled buffer, and creates pooled jobs. As a task
 * listener it copies remote config values into static AdConfig fields and starts ad loads, or
 * resumes a coroutine with a task's outcome.
 */
package unnamed;

import android.util.Base64;

import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.model.ByteArrayLoader;
import com.bumptech.glide.load.model.DataUrlLoader;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.util.pool.FactoryPools;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.obrora.colorwidgets.ioswidget.Activity.SplashActivity;
import com.obrora.colorwidgets.ioswidget.GoogleAds.application.MyApplication;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Objects;

import kotlinx.coroutines.CancellableContinuation;

public final class MultiModeAdapter implements ByteArrayLoader.Converter, DataUrlLoader.DataDecoder, ModelLoaderFactory, Encoder, FactoryPools.Factory, OnCompleteListener {
    /**
     * Selects the branch in every switch. A caller must pair it with a target of the class that
     * branch casts to, or a ClassCastException follows.
     */
    public final int type;
    /**
     * Holds an object whose class depends on type: a decoder, an ArrayPool, an activity, an
     * application, a continuation, a HashMap or an LruCache.
     */
    public final Object target;

    public MultiModeAdapter(int type) {
        this.type = type;
        // Any type but 5 gets a nested type-2 adapter pointing back at this one, which build later
        // hands to DataUrlLoader as its decoder; type 5 gets an empty HashMap instead.
        if (type != 5) {
            this.target = new MultiModeAdapter(2, this);
        } else {
            this.target = new HashMap<>();
        }
    }

    public MultiModeAdapter(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    public MultiModeAdapter() {
        // Type 4 holds an LruCache created with size 500.
        this.type = 4;
        this.target = new com.bumptech.glide.util.LruCache(500L);
    }

    @Override // com.bumptech.glide.load.model.ByteArrayLoader.Converter
    public Class getDataClass() {
        // Must agree with convert: type 0 declares ByteBuffer and wraps the bytes, every other
        // type declares InputStream and streams them.
        switch (this.type) {
            case 0:
                return ByteBuffer.class;
            default:
                return InputStream.class;
        }
    }

    @Override // com.bumptech.glide.load.model.ByteArrayLoader.Converter
    public Object convert(byte[] bytes) {
        switch (this.type) {
            case 0:
                // ByteBuffer.wrap shares the array, so later changes to bytes show through the
                // buffer.
                return ByteBuffer.wrap(bytes);
            default:
                return new ByteArrayInputStream(bytes);
        }
    }

    /**
     * Closes streams produced by decode; the cast holds because decode always returns a
     * ByteArrayInputStream.
     */
    @Override // com.bumptech.glide.load.model.DataUrlLoader.DataDecoder
    public void close(Object obj) throws IOException {
        ((InputStream) obj).close();
    }

    @Override // com.bumptech.glide.util.pool.FactoryPools.Factory
    public Object create() {
        // Type 0 makes decode jobs for the pool, any other type makes engine jobs, both built from
        // target.
        int i = this.type;
        Object engineDefault = this.target;
        switch (i) {
            case 0:
                return com.bumptech.glide.load.engine.EnginePoolFactories.newDecodeJob(engineDefault);
            default:
                return com.bumptech.glide.load.engine.EnginePoolFactories.newEngineJob(engineDefault);
        }
    }

    @Override // com.bumptech.glide.load.model.DataUrlLoader.DataDecoder
    public Object decode(String str) {
        // For "data:image/png;base64,<payload>" the prefix check passes, and the first comma (code
        // 44) splits off the header "data:image/png;base64". That header ends with ";base64", so
        // only the payload after the comma is decoded. A URL with another media type, no comma, or
        // a header without ";base64" is rejected with IllegalArgumentException.
        if (!str.startsWith("data:image")) {
            throw new IllegalArgumentException("Not a valid image data URL.");
        }
        int indexOf = str.indexOf(44);
        if (indexOf == -1) {
            throw new IllegalArgumentException("Missing comma in data URL.");
        }
        if (!str.substring(0, indexOf).endsWith(";base64")) {
            throw new IllegalArgumentException("Not a base64 image data URL.");
        }
        String substring = str.substring(indexOf + 1);
        // Flag 0 is Base64.DEFAULT; malformed base64 makes Base64.decode throw
        // IllegalArgumentException.
        byte[] decode = Base64.decode(substring, 0);
        return new ByteArrayInputStream(decode);
    }

    /**
     * Nothing to release, since build creates each loader from the decoder held in target.
     */
    @Override // com.bumptech.glide.load.model.ModelLoaderFactory
    public void teardown() {
    }

    /**
     * Returns the parsed value, or fallback for text that isn't a decimal int; null is rejected by
     * Integer.parseInt the same way. Example: "4" gives 4, while "" or "4.5" gives fallback.
     */
    private static int parseIntOr(String value, int fallback) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    @Override // com.bumptech.glide.load.model.ModelLoaderFactory
    public ModelLoader build(MultiModelLoaderFactory multiFactory) {
        // target must be a DataDecoder; the single-argument constructor supplies the nested type-2
        // adapter for that.
        return new DataUrlLoader((DataUrlLoader.DataDecoder) this.target);
    }

    @Override // com.bumptech.glide.load.Encoder
    public boolean encode(Object obj, File file, Options decodeOptions) {
        InputStream inputStream = (InputStream) obj;
        // target is the Glide ArrayPool. The 64 KiB buffer is borrowed from it and goes back
        // through put in finally, on success or failure.
        ArrayPool arrayPool = (ArrayPool) this.target;
        byte[] buffer = arrayPool.get(65536, byte[].class);
        boolean success = false;
        OutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);
            int read;
            // Copies until read returns -1. Each write uses only the count just read, so a short
            // final read writes no stale bytes.
            while ((read = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, read);
            }
            // Closing inside the try makes a failing close count as a failed copy before success
            // is set.
            outputStream.close();
            success = true;
        } catch (IOException ignored) {
            // A failed copy is reported through the return value.
        } finally {
            // Reached on every path; outputStream is still null only if opening the file threw.
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException ignored) {
                }
            }
            arrayPool.put(buffer);
        }
        return success;
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public void onComplete(Task task) {
        // Types 0 and 1 handle a remote config task whose result is a Boolean; any other type
        // forwards the task's outcome to a CancellableContinuation held in target.
        int i = this.type;
        Object engineDefault = this.target;
        switch (i) {
            case 0: {
                WidgetUtils.checkParameterNotNull(task, "task");
                // An unsuccessful task leaves every AdConfig field as it was.
                if (task.isSuccessful()) {
                    if (task.isSuccessful()) {
                        Boolean bool = (Boolean) task.getResult();
                        SplashActivity splashActivity = (SplashActivity) engineDefault;
                        FirebaseRemoteConfig remoteConfig = splashActivity.adManager;
                        WidgetUtils.checkNotNull(remoteConfig);
                        boolean hasConfig = remoteConfig.hasConfig();
                        String previousInterstitial = AdConfig.interstitialAll;
                        if (hasConfig) {
                            WidgetUtils.checkNotNull(splashActivity.adManager);
                            splashActivity.adManager.hasConfig();
                            WidgetUtils.checkNotNull(splashActivity.adManager);
                            // A missing or non-integer count keeps its earlier value, so the ad
                            // ids below are still stored.
                            AdConfig.adsClick = parseIntOr(splashActivity.adManager.getString("Ads_click"), AdConfig.adsClick);
                            WidgetUtils.checkNotNull(splashActivity.adManager);
                            AdConfig.adsFirstClickInter = parseIntOr(splashActivity.adManager.getString("Ads_first_click_inter"), AdConfig.adsFirstClickInter);
                            WidgetUtils.checkNotNull(splashActivity.adManager);
                            // Ads_click is read again with adsClickTotal as fallback, and adsClick
                            // is overwritten from that before the first-click count is subtracted.
                            // Example: "5" and "2" give adsClickTotal 5 and adsClick 3; a
                            // non-number keeps the old total.
                            String valueOf = String.valueOf(parseIntOr(splashActivity.adManager.getString("Ads_click"), AdConfig.adsClickTotal));
                            AdConfig.adsClickTotal = Integer.parseInt(valueOf);
                            AdConfig.adsClick = Integer.parseInt(valueOf);
                            AdConfig.adsClick -= AdConfig.adsFirstClickInter;
                            WidgetUtils.checkNotNull(splashActivity.adManager);
                            AdConfig.interstitialAll = splashActivity.adManager.getString("Interstitial_All");
                            WidgetUtils.checkNotNull(splashActivity.adManager);
                            AdConfig.appOpenResume = splashActivity.adManager.getString("Appopen_Resume");
                            WidgetUtils.checkNotNull(splashActivity.adManager);
                            AdConfig.appOpenSplash = splashActivity.adManager.getString("Appopen_Splash");
                            WidgetUtils.checkNotNull(splashActivity.adManager);
                            AdConfig.nativeLanguage = splashActivity.adManager.getString("Native_Language");
                            WidgetUtils.checkNotNull(splashActivity.adManager);
                            AdConfig.bannerAll = splashActivity.adManager.getString("Banner_All");
                            WidgetUtils.checkNotNull(splashActivity.adManager);
                            AdConfig.nativeBannerAll = splashActivity.adManager.getString("Native_Banner_All");
                            WidgetUtils.checkNotNull(splashActivity.adManager);
                            AdConfig.nativeBannerRateExit = splashActivity.adManager.getString("Native_Banner_Rate_Exit");
                            WidgetUtils.checkNotNull(splashActivity.adManager);
                            AdConfig.nativeExit = splashActivity.adManager.getString("Native_Exit");
                            // Set only after the counts and all ad ids above have been written.
                            AdConfig.remoteConfigLoaded = true;
                            // The callback is stored on the activity, and that same instance is
                            // passed to AppOpenAd.load with the splash id just read.
                            splashActivity.adCallback = new AdOpenCallback(splashActivity);
                            AdRequest adRequest = new AdRequest.Builder().build();
                            WidgetUtils.checkExpressionValue(adRequest, "build(...)");
                            String appOpenSplashId = AdConfig.appOpenSplash;
                            AdOpenCallback callback = splashActivity.adCallback;
                            WidgetUtils.checkNotNull(callback);
                            AppOpenAd.load(splashActivity, appOpenSplashId, adRequest, 1, callback);
                            // The static interstitialRequested flag lets the interstitial load
                            // start only when this branch runs while the flag is still false.
                            if (!AdConfig.interstitialRequested) {
                                AdConfig.interstitialRequested = true;
                                AdManager manager = AdManager.getInstance();
                                String interstitialId = AdConfig.interstitialAll;
                                manager.getClass();
                                InterstitialAdHolder interstitialAdHolder = new InterstitialAdHolder(4);
                                AdManager coordinator = AdManager.getInstance();
                                HolderCallback holderCallback = new HolderCallback(interstitialAdHolder, 1);
                                coordinator.getClass();
                                InterstitialAd.load(splashActivity, interstitialId, new AdRequest.Builder().build(), new InterstitialLoadCallback(coordinator, holderCallback, splashActivity, 1));
                                // holderCallback wraps this same holder instance, which is
                                // published here right after the load is started.
                                AdConfig.interstitialHolder = interstitialAdHolder;
                            }
                            return;
                        }
                        // When hasConfig() is false every ad id is cleared to the empty string,
                        // while the click counts and remoteConfigLoaded keep their earlier values.
                        AdConfig.interstitialAll = "";
                        AdConfig.appOpenResume = "";
                        AdConfig.appOpenSplash = "";
                        AdConfig.nativeLanguage = "";
                        AdConfig.bannerAll = "";
                        AdConfig.nativeBannerAll = "";
                        AdConfig.nativeBannerRateExit = "";
                        AdConfig.nativeExit = "";
                        return;
                    }
                    Objects.toString(task.getException());
                }
                return;
            }
            case 1: {
                if (task.isSuccessful()) {
                    if (task.isSuccessful()) {
                        ((Boolean) task.getResult()).getClass();
                        MyApplication myApplication = (MyApplication) engineDefault;
                        boolean hasConfig = myApplication.firebaseComponent.hasConfig();
                        String previousInterstitial = AdConfig.interstitialAll;
                        if (hasConfig) {
                            // Same parsing as type 0, but through the application's component; a
                            // missing or non-integer count keeps its earlier value.
                            AdConfig.adsClick = parseIntOr(myApplication.firebaseComponent.getString("Ads_click"), AdConfig.adsClick);
                            AdConfig.adsFirstClickInter = parseIntOr(myApplication.firebaseComponent.getString("Ads_first_click_inter"), AdConfig.adsFirstClickInter);
                            myApplication.firebaseComponent.hasConfig();
                            String valueOf = String.valueOf(parseIntOr(myApplication.firebaseComponent.getString("Ads_click"), AdConfig.adsClickTotal));
                            AdConfig.adsClickTotal = Integer.parseInt(valueOf);
                            AdConfig.adsClick = Integer.parseInt(valueOf);
                            AdConfig.adsClick -= AdConfig.adsFirstClickInter;
                            AdConfig.interstitialAll = myApplication.firebaseComponent.getString("Interstitial_All");
                            AdConfig.appOpenResume = myApplication.firebaseComponent.getString("Appopen_Resume");
                            AdConfig.appOpenSplash = myApplication.firebaseComponent.getString("Appopen_Splash");
                            AdConfig.nativeLanguage = myApplication.firebaseComponent.getString("Native_Language");
                            AdConfig.bannerAll = myApplication.firebaseComponent.getString("Banner_All");
                            AdConfig.nativeBannerAll = myApplication.firebaseComponent.getString("Native_Banner_All");
                            AdConfig.nativeBannerRateExit = myApplication.firebaseComponent.getString("Native_Banner_Rate_Exit");
                            AdConfig.nativeExit = myApplication.firebaseComponent.getString("Native_Exit");
                            AdConfig.remoteConfigLoaded = true;
                            // Runs only after remoteConfigLoaded is set and every id is stored, so
                            // initAds reads the new values.
                            myApplication.initAds();
                            return;
                        }
                        // As in type 0, ids are cleared and the counts and loaded flag stay
                        // unchanged.
                        AdConfig.interstitialAll = "";
                        AdConfig.appOpenResume = "";
                        AdConfig.appOpenSplash = "";
                        AdConfig.nativeLanguage = "";
                        AdConfig.bannerAll = "";
                        AdConfig.nativeBannerAll = "";
                        AdConfig.nativeBannerRateExit = "";
                        AdConfig.nativeExit = "";
                        return;
                    }
                    Objects.toString(task.getException());
                    return;
                }
                return;
            }
            default: {
                // The exception is checked first, so a task carrying one resumes the continuation
                // with a failure whether or not it was cancelled. A cancelled task without an
                // exception cancels with no cause, and otherwise the result resumes the
                // continuation.
                Exception exception = task.getException();
                if (exception == null) {
                    if (task.isCanceled()) {
                        ((CancellableContinuation) engineDefault).cancel(null);
                        return;
                    }
                    ((CancellableContinuation) engineDefault).resumeWith(task.getResult());
                    return;
                }
                ((CancellableContinuation) engineDefault).resumeWith(kotlin.ResultKt.createFailure(exception));
                return;
            }
        }
    }
}
