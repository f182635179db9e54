// Stand-in for com.google.firebase:firebase-analytics (not served): the calls the app makes, which
// record nothing outside the app.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    /**
     * Logs nothing here, unlike Firebase Analytics, which records the event.
     */
    public void logEvent(String name, Bundle params) {
    }
}
