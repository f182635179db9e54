// Plain declaration of a Firebase Sessions internal (firebase-sessions, not served), named by
// FirelogSessionPublisher.kt (public, as Kotlin needs); nothing runs it.
package unnamed;

import com.google.firebase.sessions.EventGDTLoggerInterface;

public class GdtEventLogger implements EventGDTLoggerInterface {
}
