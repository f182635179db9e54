// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not served): the members the
// app calls. There is no server: a fetch succeeds without new values, so the config serves the defaults
// the code sets (none are set, so every key reads "").
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.util.HashMap;
import java.util.Map;

public final class FirebaseRemoteConfig {
    /** The activated values; with no server nothing is ever fetched into it. */
    private final Map<String, String> values = new HashMap<>();

    public static FirebaseRemoteConfig getInstance() {
        return FirebaseApp.getInstance().get(RemoteConfigComponent.class).get(RemoteConfigComponent.DEFAULT_NAMESPACE);
    }

    public Task<Void> ensureInitialized() {
        // Completes at once with nothing loaded, whereas Firebase's call first loads the stored
        // config.
        return Tasks.forResult(null);
    }

    /** Settings only pace fetches from a server, and there is none. */
    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    /** No server answers: the fetch succeeds and activates nothing new (result false). */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.forResult(false);
    }

    /** The value of the key, "" when it has none. */
    public synchronized String getString(String key) {
        String value = values.get(key);
        return value == null ? "" : value;
    }

    /** Whether the config holds any value. */
    public synchronized boolean hasConfig() {
        return !values.isEmpty();
    }
}
