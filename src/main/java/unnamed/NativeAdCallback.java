/*
 * Two hooks, one for success and one for failure, that an ad loader calls when a request ends.
 */
package unnamed;

/**
 * Told how a native ad request ended.
 */
public interface NativeAdCallback {
    void onAdLoaded();

    void onAdFailed();
}
