/*
 * Lazily created single instance holding the Application and two flags. getInstance is
 * synchronized, so concurrent first calls get the same object.
 */
package unnamed;

import android.app.Application;

/**
 * Whether the ads SDK has been set up (MyApplication.initAds).
 */
public final class AdInitializer {
    private static AdInitializer instance;
    public Application application;
    public boolean initialized;
    public boolean ready;

    public static synchronized AdInitializer getInstance() {
        if (instance == null) {
            instance = new AdInitializer();
        }
        return instance;
    }
}
