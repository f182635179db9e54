/*
 * Pairs a display duration with a weakly held callback.
 */
package unnamed;

import com.google.android.material.snackbar.a;

import java.lang.ref.WeakReference;

/**
 * A snackbar in the queue (com.google.android.material.snackbar.b): how long it shows and its
 * callback.
 */
public final class SnackbarEntry {
    public int duration;
    /**
     * Held weakly, so this entry does not keep the callback alive; get() returns null once the
     * callback has been collected.
     */
    public final WeakReference<a> callbackRef;

    public SnackbarEntry(int duration, a callback) {
        this.duration = duration;
        this.callbackRef = new WeakReference<>(callback);
    }
}
