// Stand-in for Firebase Performance (com.google.firebase:firebase-perf, not served): the session
// singleton its factories hand on; nothing is measured or sent.
package com.google.firebase.perf.session;

public final class SessionManager {
    private static final SessionManager instance = new SessionManager();

    public static SessionManager getInstance() {
        return instance;
    }
}
