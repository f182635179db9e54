// Stand-in: Firebase's analytics connector (Firebase is not served; nothing is recorded outside).
package com.google.firebase.analytics.connector;

import android.os.Bundle;

public interface AnalyticsConnector {
    void logEvent(String origin, String name, Bundle params);
}
