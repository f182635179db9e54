/*
 * Adapts one wrapped object, held in target, to many unrelated callback interfaces, so one class
 * can serve as a WebView profile, a task continuation, a JSON context, a cache helper and several
 * UI listeners. Each callback casts target to the type it expects, so a bridge works only for the
 * listener role that matches the object it was built with, and any other pairing throws
 * ClassCastException. Constructors set kind and target, and kind also picks the branch in
 * onGetBitmap. getCacheDir2, buildCacheFileName, findCachedFile and writeCacheFile together form a
 * file cache for Lottie network downloads, using a LottieNetworkCacheProvider target.
 */
package unnamed;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import androidx.core.util.Preconditions;
import androidx.core.view.ActionProvider;
import androidx.webkit.Profile;

import com.airbnb.lottie.network.FileExtension;
import com.airbnb.lottie.network.LottieNetworkCacheProvider;
import com.bumptech.glide.load.data.DataRewinder;
import com.facebook.ads.AdView;
import com.facebook.ads.internal.api.AdViewParentApi;
import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.overlay.zzx;
import com.google.android.gms.ads.internal.util.client.zzm;
import com.google.android.gms.ads.internal.zzu;
import com.google.android.gms.ads.nonagon.signalgeneration.zzaj;
import com.google.android.gms.ads.nonagon.signalgeneration.zzax;
import com.google.android.gms.ads.nonagon.signalgeneration.zzp;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.internal.ads.zzfws;
import com.google.android.gms.internal.ads.zzgfp;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.animation.TransformationCallback;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.internal.CheckableGroup;
import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonSerializationContext;
import com.google.gson.internal.bind.JsonTreeReader;
import com.google.gson.internal.bind.JsonTreeWriter;
import com.google.gson.reflect.TypeToken;
import com.obrora.colorwidgets.ioswidget.Activity.BaseDataActivity;
import com.obrora.colorwidgets.ioswidget.BatteryWidget.BatteryAddWidgetActivity;
import com.obrora.colorwidgets.ioswidget.BatteryWidget.BatteryHelper;
import com.obrora.colorwidgets.ioswidget.CountDownWidget.CountDownCustomizeActivity;
import com.obrora.colorwidgets.ioswidget.CountDownWidget.CountDownStyleAdapter;
import com.obrora.colorwidgets.ioswidget.ImageWidget.Activity.GalleryActivity;
import com.obrora.colorwidgets.ioswidget.ImageWidget.Adapter.ImageAlbumAdapter;
import com.obrora.colorwidgets.ioswidget.NoteWidget.AddNoteDialog;
import com.obrora.colorwidgets.ioswidget.NoteWidget.NoteAddWidgetActivity;
import com.obrora.colorwidgets.ioswidget.NoteWidget.NoteWidgetAdapter;
import com.obrora.colorwidgets.ioswidget.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Type;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.CountDownLatch;

import org.chromium.support_lib_boundary.ProfileBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;

public final class CallbackBridge implements ActionProvider.VisibilityListener, Profile, DataRewinder, AdViewParentApi, zzfws, zzgfp, BaseGmsClient.ConnectionProgressReportCallbacks, BaseGmsClient.BaseConnectionCallbacks, Continuation, TransformationCallback, CheckableGroup.OnCheckedStateChangeListener, AnalyticsEventLogger, OnSuccessListener, OnFailureListener, OnCanceledListener, JsonSerializationContext, JsonDeserializationContext, BatteryHelper.GetBitmapInterface, CountDownStyleAdapter.styleSelectionListener, ImageAlbumAdapter.PickResult, NoteWidgetAdapter.itemClickInterface {
    /**
     * The one wrapped object; its runtime type must match whichever interface method is called on
     * this bridge.
     */
    public Object target;
    /**
     * Chooses the default target in the int constructor and the branch in onGetBitmap, where 25
     * differs from every other value.
     */
    public int kind;

    /**
     * Builds the default target from the kind: 11 gives an anti-aliased Paint, 12 leaves target
     * null, 23 gives a CountDownLatch of count 1 that onSuccess, onFailure or onCanceled release,
     * and any other value gives an empty ArrayList.
     */
    public CallbackBridge(int i) {
        this.kind = i;
        if (i != 11) {
            if (i != 12) {
                if (i != 23) {
                    this.target = new ArrayList();
                } else {
                    this.target = new CountDownLatch(1);
                }
            } else {
                this.target = null;
            }
        } else {
            this.target = new Paint(Paint.ANTI_ALIAS_FLAG);
        }
    }

    @Override
    public final void zza(Throwable th) {
        zzu.zzo().h("SignalGeneratorImpl.initializeWebViewForSignalCollection", th);
        zzaj generator = (zzaj) this.target;
        JsonConfigValue jsonConfigValue = FlagKeys.Q8;
        zzp.zzd(generator.J, null, "sgf", new Pair("sgf_reason", th.getMessage()), new Pair("se", "query_g"), new Pair("ad_format", AdFormat.BANNER.name()), new Pair("rtype", Integer.toString(6)), new Pair("scar", "true"), new Pair("sgi_rn", Integer.toString(((zzaj) this.target).b0.get())));
        zzm.zzh("Failed to initialize webview for loading SDKCore. ", th);
        // Example with R8 at 3: failures that find b0 at 0, 1 and 2 call d() again, and the fourth
        // stops. Because && short-circuits, b0 grows only when Q8 is on and a0 is false.
        boolean booleanValue = ((Boolean) zzba.zzc().a(jsonConfigValue)).booleanValue();
        // Retry the initialization until the configured attempt limit is reached
        if (booleanValue && !((zzaj) this.target).a0.get() && ((zzaj) this.target).b0.getAndIncrement() < ((Integer) zzba.zzc().a(FlagKeys.R8)).intValue()) {
            ((zzaj) this.target).d();
        }
    }

    @Override
    public final void zzb(Object obj) {
        zzax signals = (zzax) obj;
        zzm.zze("Initialized webview successfully for SDKCore.");
        boolean booleanValue = ((Boolean) zzba.zzc().a(FlagKeys.Q8)).booleanValue();
        if (booleanValue) {
            AdRequestParams adRequestParams = ((zzaj) this.target).J;
            Pair pair = new Pair("se", "query_g");
            Pair pair2 = new Pair("ad_format", AdFormat.BANNER.name());
            Pair pair3 = new Pair("rtype", Integer.toString(6));
            String str = "sgs";
            zzp.zzd(adRequestParams, null, str, pair, pair2, pair3, new Pair("scar", "true"), new Pair("sgi_rn", Integer.toString(((zzaj) this.target).b0.get())));
            ((zzaj) this.target).a0.set(true);
        }
    }

    @Override
    public final void cleanup() {
    }

    /**
     * Uses kind 2. The null check runs before the TextView is wrapped, so a null argument fails at
     * once with that message.
     */
    public CallbackBridge(TextView textView) {
        this.kind = 2;
        Preconditions.checkNotNull(textView, "textView cannot be null");
        this.target = new TextViewHelper(textView);
    }

    @Override
    public final void zza(ImageEventBase imageEventBase) {
        String str;
        HashMap hashMap;
        zzx overlay = (zzx) this.target;
        overlay.getClass();
        ImageEvent imageEvent = (ImageEvent) imageEventBase;
        String str2 = imageEvent.b;
        if (!TextUtils.isEmpty(str2)) {
            JsonConfigValue jsonConfigValue = FlagKeys.Ea;
            boolean booleanValue = ((Boolean) zzba.zzc().a(jsonConfigValue)).booleanValue();
            if (!booleanValue) {
                overlay.a = str2;
            }
        }
        int i = imageEvent.a;
        switch (i) {
            case 8152:
                str = "onLMDOverlayOpened";
                hashMap = new HashMap();
                overlay.a(str, hashMap);
                return;
            case 8153:
                str = "onLMDOverlayClicked";
                hashMap = new HashMap();
                overlay.a(str, hashMap);
                return;
            case 8155:
                str = "onLMDOverlayClose";
                hashMap = new HashMap();
                overlay.a(str, hashMap);
                return;
            case 8157:
                overlay.a = null;
                overlay.b = null;
                overlay.e = false;
                return;
            case 8160:
            case 8161:
            case 8162:
                str = "onLMDOverlayFailedToOpen";
                hashMap = new HashMap();
                hashMap.put("error", String.valueOf(i));
                overlay.a(str, hashMap);
                return;
            default:
                return;
        }
    }

    /**
     * Uses kind 24 and keeps the holder whose Gson instance serves the three JSON context methods.
     */
    public CallbackBridge(GsonHolder gsonHolder) {
        this(24, gsonHolder);
    }

    public CallbackBridge(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * The argument is ignored; this delegates to kind 23, so target becomes a fresh CountDownLatch
     * of count 1.
     */
    public CallbackBridge(Object obj) {
        this(23);
    }

    /**
     * Uses kind 5, with target being the WebMessagePortBoundaryInterface object that
     * ProxyFactory.newProxy builds from the handler.
     */
    public CallbackBridge(InvocationHandler invocationHandler) {
        this.kind = 5;
        this.target = (WebMessagePortBoundaryInterface) ProxyFactory.newProxy(WebMessagePortBoundaryInterface.class, invocationHandler);
    }

    /**
     * Builds a name as "lottie_cache_" plus the key with every non-word character stripped plus
     * the extension, with ".temp" joined in for temporary files. For example the key "a/b-c.json"
     * becomes "abcjson".
     */
    public static String buildCacheFileName(String str, FileExtension cacheType, boolean z) {
        String str2 = cacheType.extension;
        if (z) {
            str2 = StringUtils.join(".temp", str2);
        }
        String replaceAll = str.replaceAll("\\W+", "");
        // The key may use at most 242 characters minus the suffix; a 5-character extension leaves
        // 237.
        int length = 242 - str2.length();
        // Keys too long for a file name are replaced by their MD5 hex digest
        if (replaceAll.length() > length) {
            try {
                MessageDigest instance = MessageDigest.getInstance("MD5");
                byte[] digest = instance.digest(replaceAll.getBytes());
                StringBuilder sb = new StringBuilder();
                // Each of the 16 digest bytes becomes two lowercase hex digits, giving a
                // 32-character key that always fits the limit.
                for (byte b : digest) {
                    sb.append(String.format("%02x", new Object[]{Byte.valueOf(b)}));
                }
                replaceAll = sb.toString();
            } catch (NoSuchAlgorithmException unused) {
                // Without MD5 the stripped key is cut to the length limit, so two long keys with
                // the same start would share a file.
                replaceAll = replaceAll.substring(0, length);
            }
        }
        return StringUtils.concat("lottie_cache_", replaceAll, str2);
    }

    /**
     * Looks only for final, non-temp names and tries them in the order JSON, ZIP, GZIP, returning
     * the first that exists or null. Files written by writeCacheFile carry the temp name, so this
     * never finds them.
     */
    public final File findCachedFile(String str) {
        File file = new File(getCacheDir2(), buildCacheFileName(str, FileExtension.JSON, false));
        if (file.exists()) {
            return file;
        }
        File file2 = new File(getCacheDir2(), buildCacheFileName(str, FileExtension.ZIP, false));
        if (file2.exists()) {
            return file2;
        }
        File file3 = new File(getCacheDir2(), buildCacheFileName(str, FileExtension.GZIP, false));
        if (file3.exists()) {
            return file3;
        }
        return null;
    }

    /**
     * This and the next four profile methods run only when FeatureGate.d.b() is true; otherwise
     * they throw the exception built by FeatureGate.a(). Target must be a
     * ProfileBoundaryInterface.
     */
    @Override
    public final android.webkit.ServiceWorkerController getServiceWorkerController() {
        if (FeatureGate.d.b()) {
            return ((ProfileBoundaryInterface) this.target).getServiceWorkerController();
        }
        throw FeatureGate.a();
    }

    @Override
    public final android.webkit.WebStorage getWebStorage() {
        if (FeatureGate.d.b()) {
            return ((ProfileBoundaryInterface) this.target).getWebStorage();
        }
        throw FeatureGate.a();
    }

    @Override
    public final android.webkit.CookieManager getCookieManager() {
        if (FeatureGate.d.b()) {
            return ((ProfileBoundaryInterface) this.target).getCookieManager();
        }
        throw FeatureGate.a();
    }

    @Override
    public final android.webkit.GeolocationPermissions getGeolocationPermissions() {
        if (FeatureGate.d.b()) {
            return ((ProfileBoundaryInterface) this.target).getGeoLocationPermissions();
        }
        throw FeatureGate.a();
    }

    @Override
    public final String getName() {
        if (FeatureGate.d.b()) {
            return ((ProfileBoundaryInterface) this.target).getName();
        }
        throw FeatureGate.a();
    }

    /**
     * Forwards each event under the fixed origin "clx", so target must be an AnalyticsConnector.
     */
    @Override
    public final void logEvent(String str, Bundle bundle) {
        ((AnalyticsConnector) this.target).logEvent("clx", str, bundle);
    }

    @Override
    public final void onActionProviderVisibilityChanged(boolean z) {
        MenuBuilder menuBuilder = ((MenuItemImpl) this.target).n;
        menuBuilder.h = true;
        menuBuilder.p(true);
    }

    /**
     * onCanceled, onFailure and onSuccess all count the latch down, so a thread waiting on it
     * wakes up whatever the task's outcome.
     */
    @Override
    public final void onCanceled() {
        ((CountDownLatch) this.target).countDown();
    }

    /**
     * Does nothing when no listener F is set; otherwise it passes the group and the result of G.b
     * for that group.
     */
    @Override
    public final void onCheckedStateChanged(Set set) {
        ChipGroupView chipGroupView = (ChipGroupView) this.target;
        ChipGroupView.OnCheckedStateChangeListener onCheckedStateChangeListener = chipGroupView.F;
        if (onCheckedStateChangeListener != null) {
            onCheckedStateChangeListener.onCheckedChanged(chipGroupView, chipGroupView.G.b(chipGroupView));
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        AdView.access$001((AdView) this.target, configuration);
    }

    @Override
    public final void onConnected(Bundle bundle) {
        ((ConnectionCallbacks) this.target).onConnected(bundle);
    }

    @Override
    public final void onConnectionSuspended(int i) {
        ((ConnectionCallbacks) this.target).onConnectionSuspended(i);
    }

    @Override
    public final void onFailure(Exception exc) {
        ((CountDownLatch) this.target).countDown();
    }

    /**
     * Kind 25 ignores the bitmap and reloads the activity's photos for the current widget; every
     * other kind stores the bitmap in photoBitmap2 of a PreviewPagerAdapter target.
     */
    @Override
    public final void onGetBitmap(Bitmap bitmap) {
        switch (this.kind) {
            case 25:
                BatteryAddWidgetActivity batteryAddWidgetActivity = (BatteryAddWidgetActivity) this.target;
                batteryAddWidgetActivity.adapter.loadPhotos(batteryAddWidgetActivity, BaseDataActivity.currentWidget);
                return;
            default:
                ((PreviewPagerAdapter) this.target).photoBitmap2 = bitmap;
                return;
        }
    }

    /**
     * Ignores the clicked position; it always opens a new AddNoteDialog for the current widget.
     */
    @Override
    public final void onItemClick(int i) {
        NoteAddWidgetActivity noteAddWidgetActivity = (NoteAddWidgetActivity) this.target;
        noteAddWidgetActivity.getClass();
        AddNoteDialog colorPickerDialog = new AddNoteDialog(noteAddWidgetActivity, BaseDataActivity.currentWidget, new NoteCropCallbacks(noteAddWidgetActivity));
        colorPickerDialog.show();
    }

    /**
     * Puts the pick count into the done label, so with 3 picked it reads the done string followed
     * by " (3)".
     */
    @Override
    public final void onPick(int i) {
        TextView textView = ((GalleryActivity) this.target).binding.doneText;
        textView.setText(((GalleryActivity) this.target).getString(R.string.done) + " (" + i + ")");
    }

    /**
     * Error code 0 is ConnectionResult success, which requests the remote service with a null
     * first argument; any other result goes to the failure listener v, and is dropped when none is
     * set.
     */
    @Override
    public final void onReportServiceBinding(ConnectionResult connectionResult) {
        if (connectionResult.getErrorCode() == 0) {
            GmsClientHolder gmsClientHolder = (GmsClientHolder) this.target;
            gmsClientHolder.getRemoteService(null, gmsClientHolder.c());
            return;
        }
        BaseGmsClient.BaseOnConnectionFailedListener baseOnConnectionFailedListener = ((GmsClientHolder) this.target).v;
        if (baseOnConnectionFailedListener != null) {
            baseOnConnectionFailedListener.onConnectionFailed(connectionResult);
        }
    }

    /**
     * Passes the button's vertical scale to x0.o only when the button is visible (0 is
     * View.VISIBLE) and C0 is 1; in any other state it passes 0.
     */
    @Override
    public final void onScaleChanged(View view) {
        float f;
        FloatingActionButton fab = (FloatingActionButton) view;
        if (fab.getVisibility() != 0 || ((FloatingButtonView) this.target).C0 != 1) {
            f = 0.0f;
        } else {
            f = fab.getScaleY();
        }
        ((FloatingButtonView) this.target).x0.o(f);
    }

    @Override
    public final void onStyleSelect(int i) {
        CountDownCustomizeActivity countDownCustomizeActivity = (CountDownCustomizeActivity) this.target;
        countDownCustomizeActivity.getClass();
        BaseDataActivity.currentWidget.setColorClockStyle(i);
        countDownCustomizeActivity.loadItems();
        countDownCustomizeActivity.updateAvatarVisibility();
    }

    @Override
    public final void onSuccess(Object obj) {
        ((CountDownLatch) this.target).countDown();
    }

    /**
     * Acts only when C0 is 1, and redraws x0 only for values that changed. The X translation is
     * copied as is, while the Y translation is negated and clamped at 0, so a translationY of -12
     * gives 12 and +5 gives 0.
     */
    @Override
    public final void onTranslationChanged(View view) {
        FloatingActionButton fab = (FloatingActionButton) view;
        if (((FloatingButtonView) this.target).C0 == 1) {
            float translationX = fab.getTranslationX();
            if (FloatingButtonView.z((FloatingButtonView) this.target).G != translationX) {
                FloatingButtonView.z((FloatingButtonView) this.target).G = translationX;
                ((FloatingButtonView) this.target).x0.invalidateSelf();
            }
            float translationY = fab.getTranslationY();
            float f = -translationY;
            float f2 = 0.0f;
            float max = Math.max(0.0f, f);
            if (FloatingButtonView.z((FloatingButtonView) this.target).F != max) {
                FloatingButtonView.z((FloatingButtonView) this.target).s(max);
                ((FloatingButtonView) this.target).x0.invalidateSelf();
            }
            if (fab.getVisibility() == 0) {
                f2 = fab.getScaleY();
            }
            ((FloatingButtonView) this.target).x0.o(f2);
        }
    }

    /**
     * Resets the position to 0 before returning the same buffer, so every reader starts from the
     * first byte.
     */
    @Override
    public final Object rewindAndGet() {
        ((Buffer) (ByteBuffer) this.target).position(0);
        return (ByteBuffer) this.target;
    }

    /**
     * Successful, cancelled and non-ApiException results pass through unchanged. Codes 43001 to
     * 43003 and 17 fall back to the wrapped client b, codes 43000 and 15 become explanatory
     * exceptions, and any other code is returned as it is.
     */
    @Override
    public final Object then(Task task) {
        AppSetIdClientWrapper client = (AppSetIdClientWrapper) this.target;
        if (!task.isSuccessful() && !task.isCanceled()) {
            Exception exception = task.getException();
            if (exception instanceof ApiException) {
                int statusCode = ((ApiException) exception).getStatusCode();
                // These status codes fall back to the wrapped client
                if (statusCode != 43001 && statusCode != 43002 && statusCode != 43003 && statusCode != 17) {
                    if (statusCode == 43000) {
                        task = Tasks.forException(new Exception("Failed to get app set ID due to an internal error. Please try again later."));
                    } else if (statusCode == 15) {
                        task = Tasks.forException(new Exception("The operation to get app set ID timed out. Please try again later."));
                    }
                } else {
                    task = client.b.getAppSetIdInfo();
                }
            }
        }
        return task;
    }

    /**
     * Makes sure the cache path is a directory: a plain file in its place is deleted, and missing
     * folders are created. The results of delete and mkdirs are not checked.
     */
    public final File getCacheDir2() {
        File cacheDir = ((LottieNetworkCacheProvider) this.target).getCacheDir();
        if (cacheDir.isFile()) {
            cacheDir.delete();
        }
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        return cacheDir;
    }

    /**
     * Copies the stream in 1 KB chunks into a file with the temp name and returns that file. The
     * nested finally blocks close the output and the input even when reading or writing throws.
     */
    public final File writeCacheFile(String str, InputStream inputStream, FileExtension cacheType) throws IOException {
        File file = new File(getCacheDir2(), buildCacheFileName(str, cacheType, true));
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[1024];
                while (true) {
                    int read = inputStream.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    fileOutputStream.write(buffer, 0, read);
                }
                fileOutputStream.flush();
            } finally {
                fileOutputStream.close();
            }
        } finally {
            inputStream.close();
        }
        return file;
    }

    /**
     * A null object gives JsonNull; otherwise it serializes with the runtime class, so subclass
     * fields are included.
     */
    @Override
    public final JsonElement serialize(Object obj) {
        Gson gson = ((GsonHolder) this.target).c;
        gson.getClass();
        if (obj == null) {
            return JsonNull.INSTANCE;
        }
        Class<?> cls = obj.getClass();
        JsonTreeWriter jsonTreeWriter = new JsonTreeWriter();
        gson.toJson(obj, cls, jsonTreeWriter);
        return jsonTreeWriter.get();
    }

    /**
     * The TypeToken is built before the null check, and a null element returns null without any
     * parsing.
     */
    @Override
    public final Object deserialize(JsonElement jsonElement, Type type) {
        Gson gson = ((GsonHolder) this.target).c;
        gson.getClass();
        TypeToken typeToken = TypeToken.get(type);
        if (jsonElement == null) {
            return null;
        }
        JsonTreeReader jsonTreeReader = new JsonTreeReader(jsonElement);
        return gson.fromJson(jsonTreeReader, typeToken);
    }

    /**
     * Serializes with the given declared type rather than the runtime class, and has no null
     * shortcut.
     */
    @Override
    public final JsonElement serialize(Object obj, Type type) {
        Gson gson = ((GsonHolder) this.target).c;
        gson.getClass();
        JsonTreeWriter jsonTreeWriter = new JsonTreeWriter();
        gson.toJson(obj, type, jsonTreeWriter);
        return jsonTreeWriter.get();
    }
}
