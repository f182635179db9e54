/*
 * Relays a banner's load outcome to an optional AdLoadCallback. With a null callback both outcomes
 * are dropped, so a screen can pass none without a null check of its own.
 */
package unnamed;

/**
 * Hands a banner's outcome on to the screen's callback, if it gave one.
 */
public final class AdCallbackWrapper {
    public final AdLoadCallback callback;
    public final int kind;

    public AdCallbackWrapper(AdLoadCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    public final void onAdLoaded() {
        if (callback != null) {
            callback.onAdLoaded();
        }
    }

    public final void onAdFailed() {
        if (callback != null) {
            callback.onAdFailed();
        }
    }
}
