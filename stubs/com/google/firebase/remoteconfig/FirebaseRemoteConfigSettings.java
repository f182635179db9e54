// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not served): the members the
// app calls. There is no server: a fetch succeeds without new values, so the config serves the defaults
// the code sets (none are set, so every key reads "").
package com.google.firebase.remoteconfig;

public final class FirebaseRemoteConfigSettings {
    private FirebaseRemoteConfigSettings() {
    }

    public static final class Builder {
        /** The fetch interval paces a server, and there is none: nothing keeps it. */
        public Builder setMinimumFetchIntervalInSeconds(long seconds) {
            return this;
        }

        public FirebaseRemoteConfigSettings build() {
            // Holds no fields, unlike Firebase's settings, which keep the fetch interval.
            return new FirebaseRemoteConfigSettings();
        }
    }
}
