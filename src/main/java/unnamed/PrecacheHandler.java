/*
 * Abstract base for precache handlers tied to an ad web view. The constructor records the view's
 * context, a version string and a weak reference to the view. Events reach the view through
 * dispatchPrecacheEvent, directly or by posting a PrecacheEventTask. Subclasses must supply
 * shouldHandle and onPrecacheStart; the other callbacks default to doing nothing.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.util.client.zzf;
import com.google.android.gms.ads.internal.zzu;
import com.google.android.gms.common.api.Releasable;
import com.google.android.gms.internal.ads.zzbok;
import com.google.android.gms.internal.ads.zzcee;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public abstract class PrecacheHandler implements Releasable {
    public final String adUtilVersion;
    public final WeakReference adRef;
    public final Context context;

    public PrecacheHandler(zzcee webView) {
        this.context = webView.getContext();
        this.adUtilVersion = zzu.zzp().zzc(this.context, webView.zzn().afmaVersion);
        // A weak reference does not keep the view alive, so dispatch has to handle the case where
        // it is gone.
        this.adRef = new WeakReference(webView);
    }

    public static void dispatchPrecacheEvent(PrecacheHandler handler, HashMap hashMap) {
        zzbok listener = (zzcee) handler.adRef.get();
        // When the view has been collected, the event is dropped without any error.
        if (listener != null) {
            listener.zzd("onPrecacheEvent", hashMap);
        }
    }

    @Override // com.google.android.gms.common.api.Releasable
    public void release() {
    }

    public void onCacheCancelled(int i) {
    }

    public void onCacheError(int i) {
    }

    public void onCacheFinished(int i) {
    }

    public void onCacheProgress(int i) {
    }

    public abstract void onPrecacheStart();

    public final void postEvent(String str, String str2, String str3, String str4) {
        // The four strings are passed to the task as given; the task runs later, not on the
        // caller's stack.
        zzf.zza.post(new PrecacheEventTask(this, str, str2, str3, str4));
    }

    public abstract boolean shouldHandle(String str);

    /**
     * The default ignores the header array and decides on the first argument alone.
     */
    public boolean shouldHandleWithHeaders(String str, String[] strArr) {
        return shouldHandle(str);
    }

    /**
     * The default also ignores both the array and the request info.
     */
    public boolean shouldHandleWithRequest(String str, String[] strArr, CacheRequestInfo info) {
        return shouldHandle(str);
    }
}
