/*
 * Turns page events into load outcomes for loadCallback. A main-frame error reports failure and
 * marks the page. The next onPageFinished reports success only when no such mark is set.
 */
package unnamed;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.gms.internal.ads.zzciv;

/**
 * Tells an ad web view's load callback when its page has loaded or failed.
 */
public final class AdWebViewClient extends WebViewClient implements zzciv {
    public AdLoadCallback loadCallback;
    private boolean mainFrameFailed;

    @Override
    public final void onPageFinished(WebView view, String url) {
        if (loadCallback != null && !mainFrameFailed) {
            loadCallback.onAdLoaded();
        }
        // The mark is cleared after every finished page, so the next load starts unmarked; with no
        // callback set, the mark is never raised.
        mainFrameFailed = false;
    }

    @Override
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        // Errors for subresources, such as an image, are ignored; only the main document's failure
        // counts.
        if (loadCallback != null && request.isForMainFrame()) {
            mainFrameFailed = true;
            loadCallback.onAdFailed();
        }
    }
}
