/*
 * Future resolved by the web view's load callback. complete yields the same web view it was built
 * with, and fail sets an AdLoadException. AbstractResolvableFuture keeps only the first
 * resolution.
 */
package unnamed;

import androidx.concurrent.futures.AbstractResolvableFuture;

/**
 * Completes with its web view once the page has loaded, or fails when it cannot load.
 */
public final class AdLoadFuture extends AbstractResolvableFuture<AdWebView> {
    public final AdWebView webView;

    public AdLoadFuture(AdWebView webView) {
        this.webView = webView;
    }

    public final void complete() {
        set(webView);
    }

    public final void fail() {
        setException(new AdLoadException("The ad page did not load."));
    }
}
