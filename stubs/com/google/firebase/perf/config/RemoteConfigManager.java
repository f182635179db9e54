// Stand-in for Firebase Performance (com.google.firebase:firebase-perf, not served): the type its
// factory (unnamed.ConfigUpdateHandler) hands on, with the fetch hooks unnamed.RemoteConfigFetchListener
// names (plain); nothing is measured or sent.
package com.google.firebase.perf.config;

public final class RemoteConfigManager {
    private static final RemoteConfigManager instance = new RemoteConfigManager();

    public static RemoteConfigManager getInstance() {
        return instance;
    }

    public static void a(RemoteConfigManager manager, Exception exception) {
    }

    public static void b(RemoteConfigManager manager, Boolean fetched) {
    }
}
