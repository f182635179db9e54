/*
 * Turns consent-state updates into at most one callback task per change of state. When a callback
 * exists and the feature flag is on, each call records the new consented value in an atomic
 * reference. It posts a task to the executor only when that value differs from the one recorded
 * before: code 1 for consented, code 2 for not consented. Repeated identical updates are therefore
 * dropped.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.internal.ads.zzban;
import com.google.android.gms.internal.ads.zzchd;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class ConsentStateListener implements zzban {
    public final zzchd callback;
    public final Executor executor;
    /**
     * Holds null until the first update, so the first state of either kind always posts a task.
     */
    public final AtomicReference lastState = new AtomicReference();

    public ConsentStateListener(zzchd callback, Executor executor) {
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public final synchronized void zzdp(ConsentState state) {
        if (this.callback != null) {
            if (((Boolean) zzba.zzc().a(AdsFlags.CONSENT_CALLBACKS_ENABLED)).booleanValue()) {
                boolean z = state.isConsented;
                AtomicReference atomicReference = this.lastState;
                if (z) {
                    // getAndSet records the new value and returns the old one in a single atomic
                    // step, so the compare and the update cannot be split.
                    if (!Boolean.TRUE.equals(atomicReference.getAndSet(Boolean.TRUE))) {
                        Executor executor = this.executor;
                        zzchd target = this.callback;
                        Objects.requireNonNull(target);
                        executor.execute(new CallbackTask(target, 1));
                        return;
                    }
                }
                if (!state.isConsented && !Boolean.FALSE.equals(atomicReference.getAndSet(Boolean.FALSE))) {
                    Executor executor2 = this.executor;
                    zzchd target2 = this.callback;
                    Objects.requireNonNull(target2);
                    executor2.execute(new CallbackTask(target2, 2));
                }
            }
        }
    }
}
