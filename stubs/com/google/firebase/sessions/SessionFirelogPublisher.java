// Plain declaration of a Firebase Sessions internal (firebase-sessions, not served), named by
// unnamed/FirelogSessionPublisher.kt: only that member; nothing runs it.
package com.google.firebase.sessions;

import unnamed.SessionLogDetails;

public interface SessionFirelogPublisher {
    void logSession(SessionLogDetails sessionDetails);
}
