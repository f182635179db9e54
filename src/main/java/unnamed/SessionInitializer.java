/*
 * Starts session tracking for an app as soon as the object is built. It first checks the app is
 * still active. If the application context is an Application, it registers shared activity
 * lifecycle callbacks and launches an initialization job in a coroutine scope built from the given
 * context. Otherwise it registers nothing and launches nothing.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import com.google.firebase.sessions.SessionLifecycleServiceBinder;

import kotlin.coroutines.CoroutineContext;

public final class SessionInitializer {
    public final PerfConfigSnapshot firebaseApp;
    public final SessionSettingsStore sessionSettings;

    public SessionInitializer(PerfConfigSnapshot perfConfigSnapshot, SessionSettingsStore settings, CoroutineContext coroutineContext, SessionLifecycleServiceBinder sessionLifecycleServiceBinder) {
        this.firebaseApp = perfConfigSnapshot;
        this.sessionSettings = settings;
        // Runs before any registration, so a failure here leaves nothing half set up.
        perfConfigSnapshot.ensureActive();
        Context applicationContext = perfConfigSnapshot.context.getApplicationContext();
        if (applicationContext instanceof Application) {
            ((Application) applicationContext).registerActivityLifecycleCallbacks(SessionLifecycleCallbacks.INSTANCE);
            CollectorSentinel.launch(ScopeFactory.create(coroutineContext), null, new SessionInitJob(this, coroutineContext, sessionLifecycleServiceBinder, null), 3);
            return;
        }
        // The result is discarded, so in this branch construction just ends.
        applicationContext.getClass().toString();
    }
}
