// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not served): the
// listener of real-time config updates, of which the app calls onError.
package com.google.firebase.remoteconfig;

public interface ConfigUpdateListener {
    void onError(Exception error);
}
