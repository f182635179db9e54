// Stand-in for Firebase Performance (com.google.firebase:firebase-perf, not served): the type its
// factory (unnamed.ConfigUpdateHandler) hands on; nothing is measured or sent.
package com.google.firebase.perf.config;

public final class RemoteConfigManager {
    private static final RemoteConfigManager instance = new RemoteConfigManager();

    public static RemoteConfigManager getInstance() {
        return instance;
    }
}
