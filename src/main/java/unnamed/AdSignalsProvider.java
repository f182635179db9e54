package unnamed;

/**
 * A setting an ad web view is created with (AdWebViewFactory).
 */
public final class AdSignalsProvider {
    /** Its signals client (unnamed.TaskCallable; a plain stand-in, see AdsInternals). */
    public AdSignalsClient client;
}
