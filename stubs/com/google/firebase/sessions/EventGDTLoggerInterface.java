// Plain declaration of a Firebase Sessions internal (firebase-sessions, not served), named by
// unnamed/FirelogSessionPublisher.kt; nothing runs it.
package com.google.firebase.sessions;

public interface EventGDTLoggerInterface {
}
