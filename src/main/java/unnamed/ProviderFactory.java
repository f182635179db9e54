/*
 * Provider for a performance component's dependencies, picked by kind. Kind 1 returns the
 * component's installations API, and any other kind returns the SessionManager singleton. Each
 * value is checked for null before it is returned. The static create method wraps a provider so
 * that it builds its value once and reuses it.
 */
package unnamed;

import com.google.android.play.core.appupdate.internal.zzaf;
import com.google.firebase.installations.FirebaseInstallationsApi;
import com.google.firebase.perf.session.SessionManager;

import dagger.internal.Factory;

public final class ProviderFactory implements Factory {
    public final int kind;
    public final PerfComponent owner;
    public ProviderFactory(PerfComponent component, int kind) {
        this.kind = kind;
        this.owner = component;
    }

    /**
     * Wraps a provider so that it makes its value once and hands the same value on afterwards.
     */
    public static zzaf create(zzaf provider) {
        return new zzaf() {
            private Object value;

            @Override
            public synchronized Object zza() {
                // The synchronized getter stops two threads from both building the value. A null
                // result is not stored, so the wrapped provider is asked again on the next call.
                if (value == null) {
                    value = provider.zza();
                }
                return value;
            }
        };
    }

    @Override // javax.inject.Provider
    public final Object get() {
        int kind = this.kind;
        switch (kind) {
            case 1:
                FirebaseInstallationsApi firebaseInstallationsApi = this.owner.installations;
                WidgetUtils.checkNotNull(firebaseInstallationsApi);
                return firebaseInstallationsApi;
            default:
                // getClass() only checks that owner is non-null; the session manager comes from
                // its global singleton, not from the component.
                this.owner.getClass();
                SessionManager sessionManager = SessionManager.getInstance();
                WidgetUtils.checkNotNull(sessionManager);
                return sessionManager;
        }
    }
}
