package unnamed;

/**
 * A setting an ad web view is created with (AdWebViewFactory).
 */
public final class AdWebViewOptions {
}
