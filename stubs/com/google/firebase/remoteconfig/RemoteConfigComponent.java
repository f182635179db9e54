// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not served): the members the
// app calls. There is no server: a fetch succeeds without new values, so the config serves the defaults
// the code sets (none are set, so every key reads "").
package com.google.firebase.remoteconfig;

import java.util.HashMap;
import java.util.Map;

/** One FirebaseRemoteConfig per namespace of the app. */
public final class RemoteConfigComponent {
    public static final String DEFAULT_NAMESPACE = "firebase";
    private final Map<String, FirebaseRemoteConfig> instances = new HashMap<>();

    public synchronized FirebaseRemoteConfig get(String namespace) {
        FirebaseRemoteConfig config = instances.get(namespace);
        if (config == null) {
            config = new FirebaseRemoteConfig();
            instances.put(namespace, config);
        }
        return config;
    }
}
