/*
 * Bundles the Firebase app, providers for remote config and transport, the installations API, the
 * remote config manager, session state and the session manager into one object. The constructor
 * only stores what it is given. Nothing here reads the fields, checks them for null or starts
 * work, so building and wiring them is left to the calling factory.
 */
package unnamed;

import com.google.firebase.FirebaseApp;
import com.google.firebase.installations.FirebaseInstallationsApi;
import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

/**
 * Performance monitoring of the app, made by its factory (ConfigUpdateHandler.get()) from the
 * parts it depends on; nothing is measured or sent.
 */
public final class PerfInitializer {
    public final FirebaseApp app;
    /**
     * Both providers are the raw com.google.firebase.inject.Provider, so the type each supplies
     * isn't checked here.
     */
    public final com.google.firebase.inject.Provider remoteConfigProvider;
    public final FirebaseInstallationsApi installations;
    public final com.google.firebase.inject.Provider transportProvider;
    public final RemoteConfigManager remoteConfigManager;
    public final SessionState sessionState;
    public final SessionManager sessionManager;

    public PerfInitializer(FirebaseApp app, com.google.firebase.inject.Provider remoteConfigProvider, FirebaseInstallationsApi installations,
                           com.google.firebase.inject.Provider transportProvider, RemoteConfigManager remoteConfigManager,
                           SessionState sessionState, SessionManager sessionManager) {
        this.app = app;
        this.remoteConfigProvider = remoteConfigProvider;
        this.installations = installations;
        this.transportProvider = transportProvider;
        this.remoteConfigManager = remoteConfigManager;
        this.sessionState = sessionState;
        this.sessionManager = sessionManager;
    }
}
