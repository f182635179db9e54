// Stand-in: a Google Mobile Ads internal type (play-services-ads, not served) that the ads stand-ins
// and the SDK-internal files of unnamed/ name: a plain declaration; nothing runs it.
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/** A client that prepares a request, then submits it. */
public class DeferredClient {
    public Object prepare() {
        return null;
    }

    public ListenableFuture submit(Object request) {
        return null;
    }
}
