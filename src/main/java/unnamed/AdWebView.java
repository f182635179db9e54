/*
 * WebView that installs its own AdWebViewClient at construction, so page events always reach that
 * client. zzN returns the same client typed as the SDK's zzciv.
 */
package unnamed;

import android.content.Context;
import android.webkit.WebView;

import com.google.android.gms.internal.ads.zzciv;

/**
 * A web view an ad is loaded in, with its client.
 */
public final class AdWebView extends WebView {
    public final AdWebViewClient client = new AdWebViewClient();

    public AdWebView(Context context) {
        super(context);
        setWebViewClient(client);
    }

    public final zzciv zzN() {
        return client;
    }
}
