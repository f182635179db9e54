/*
 * Builds an ad web view from the context alone. No other argument reaches the new AdWebView, so
 * each call returns a fresh view with its own client and no load callback set. A caller must set
 * client.loadCallback itself to learn the outcome.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.android.gms.ads.internal.zza;

/**
 * Creates the web view an ad is loaded in.
 */
public final class AdWebViewFactory {

    public static AdWebView create(Context context, VersionInfoParcel version, zza sdk, Object parent, AdSignalsProvider signals,
                                   AdWebViewOptions options, Object adSize, AdRequestSettings settings, AdRendererConfig rendererConfig,
                                   Object listener, Object tracker, AdVersionHolder versionHolder, String baseUrl, boolean transparent,
                                   boolean offscreen) {
        return new AdWebView(context);
    }
}
