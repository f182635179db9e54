// Stand-in for material's snackbar queue under the minified names the main screen's inlined
// Snackbar.show() calls (material 1.4.0 keeps its SnackbarManager package-private): a = the queue's
// callback, b = the queue (one snackbar shown at a time, the next waits; timed ones are dismissed).
package com.google.android.material.snackbar;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import unnamed.SnackbarEntry;

public final class b {
    private static final int MSG_TIMEOUT = 0;
    private static b instance;
    /** Lock of the queue. */
    public final Object a = new Object();
    /** Posts the timeouts. */
    public final Handler b = new Handler(Looper.getMainLooper(), this::handleMessage);
    /** The snackbar shown. */
    public SnackbarEntry c;
    /** The snackbar waiting to be shown. */
    public SnackbarEntry d;

    public static synchronized b b() {
        if (instance == null) {
            instance = new b();
        }
        return instance;
    }

    /** Whether the callback's snackbar is the one shown. */
    public boolean c(a callback) {
        return c != null && callback != null && c.callbackRef.get() == callback;
    }

    /** Dismisses the entry's snackbar after its duration, unless it is indefinite. */
    public void f(SnackbarEntry entry) {
        if (entry.duration == BaseTransientBottomBar.LENGTH_INDEFINITE) {
            return;
        }
        int millis = entry.duration > 0 ? entry.duration : entry.duration == BaseTransientBottomBar.LENGTH_LONG ? 2750 : 1500;
        b.removeCallbacksAndMessages(entry);
        b.sendMessageDelayed(Message.obtain(b, MSG_TIMEOUT, entry), millis);
    }

    /** Shows the waiting snackbar, if any. */
    public void g() {
        if (d == null) {
            return;
        }
        c = d;
        d = null;
        a callback = c.callbackRef.get();
        if (callback != null) {
            callback.show();
            // The timeout starts as soon as show() is called here, while material's
            // SnackbarManager starts it only from onShown, once the snackbar is on screen.
            f(c);
        } else {
            c = null;
        }
    }

    /** Dismisses the entry's snackbar; false when it is gone already. */
    public boolean a(SnackbarEntry entry, int event) {
        a callback = entry.callbackRef.get();
        if (callback == null) {
            return false;
        }
        b.removeCallbacksAndMessages(entry);
        callback.dismiss(event);
        return true;
    }

    /** The callback's snackbar was dismissed: the waiting one, if any, is shown. */
    public void e(a callback) {
        synchronized (a) {
            if (c(callback)) {
                c = null;
                g();
            }
        }
    }

    private boolean handleMessage(Message message) {
        if (message.what != MSG_TIMEOUT) {
            return false;
        }
        synchronized (a) {
            SnackbarEntry entry = (SnackbarEntry) message.obj;
            if (c == entry || d == entry) {
                a(entry, 2);
            }
        }
        return true;
    }
}
