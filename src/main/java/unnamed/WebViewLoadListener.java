/*
 * Adapter that settles one ResultFuture from several callback interfaces. The one-argument result
 * callback completes it with the value, and the no-argument one fails it with a missing JavaScript
 * engine error. The web view load callback completes with null on success, or fails with a message
 * holding the error code, description and failing URL. A connection failure fails it as well. The
 * overlay callback instead reads the future's value and opens an ad overlay from it.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.ads.internal.overlay.zzn;
import com.google.android.gms.ads.internal.zzu;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.internal.ads.zzbpu;
import com.google.android.gms.internal.ads.zzccp;
import com.google.android.gms.internal.ads.zzccr;
import com.google.android.gms.internal.ads.zzcit;
import com.google.android.gms.internal.ads.zzdjp;

public final class WebViewLoadListener implements BaseGmsClient.BaseOnConnectionFailedListener, zzccr, zzcit, zzccp, zzdjp {
    public final ResultFuture future;
    public WebViewLoadListener(ResultFuture future) {
        this.future = future;
    }
    public WebViewLoadListener(ResultFuture future, int i) {
        this.future = future;
    }
    @Override
    public void zza(Object o) {
        // The value must be a zzbpu, or the cast throws before the future is set.
        future.set((zzbpu) o);
    }

    @Override
    public void zza() {
        JsEngineException exception = new JsEngineException("Cannot get Javascript Engine");
        future.setException(exception);
    }

    @Override
    public void zza(boolean z, int i, String str, String str2) {
        ResultFuture resultFuture = this.future;
        if (z) {
            resultFuture.set(null);
            return;
        }
        // Error code, description and failing URL appear in that order in the exception message.
        resultFuture.setException(new Exception("Ad Web View failed to load. Error code: " + i + ", Description: " + str + ", Failing URL: " + str2));
    }

    @Override // com.google.android.gms.internal.ads.zzdjp
    public void zza(boolean z, Context context, AdOverlayHost overlayHost) {
        try {
            // delegate.get() blocks until the future holds a value. Any exception, including a
            // value that is not an AdOverlayInfoParcel, is swallowed and no overlay opens.
            zzu.zzi();
            zzn.zza(context, (AdOverlayInfoParcel) this.future.delegate.get(), true);
        } catch (Exception unused) {
        }
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        RuntimeException runtimeException = new RuntimeException("Connection failed.");
        future.setException(runtimeException);
    }
}
