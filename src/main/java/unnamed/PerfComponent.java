/*
 * Holds one dependency, the Firebase Installations API, stored as passed for whatever builds from
 * it.
 */
package unnamed;

import com.google.firebase.installations.FirebaseInstallationsApi;

/**
 * What performance monitoring's factories (ProviderFactory) read from.
 */
public final class PerfComponent {
    public final FirebaseInstallationsApi installations;

    public PerfComponent(FirebaseInstallationsApi installations) {
        this.installations = installations;
    }
}
