// Stand-in for material's snackbar queue under the minified names the main screen's inlined
// Snackbar.show() calls (material 1.4.0 keeps its SnackbarManager package-private): a = the queue's
// callback, b = the queue (one snackbar shown at a time, the next waits; timed ones are dismissed).
package com.google.android.material.snackbar;

public interface a {
    void show();

    void dismiss(int event);
}
