/*
 * Adapter whose only active callback bumps a shared counter, and only when the response config has
 * tracking turned on. The other listener callbacks are deliberate no-ops.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbyh;
import com.google.android.gms.internal.ads.zzczl;

public final class CounterIncrementer implements zzczl {

    public final AdResponseConfig config;
    public final StatsTracker tracker;

    public CounterIncrementer(AdResponseConfig config, StatsTracker tracker) {
        this.config = config;
        this.tracker = tracker;
    }

    @Override // com.google.android.gms.internal.ads.zzczl
    public final void zza() {
        // With tracking off, the call returns without taking any lock.
        if (this.config.trackingEnabled) {
            StatsTracker statsTracker = this.tracker;
            // Locks are taken tracker first, then counter. Any other code taking both should use
            // the same order, or two threads could deadlock.
            synchronized (statsTracker.lock) {
                StatsCounter statsCounter = statsTracker.counter;
                synchronized (statsCounter.lock) {
                    statsCounter.count++;
                }
            }
        }
    }

    @Override // com.google.android.gms.internal.ads.zzczl
    public final void zzb() {
    }

    @Override // com.google.android.gms.internal.ads.zzczl
    public final void zzc() {
    }

    @Override // com.google.android.gms.internal.ads.zzczl
    public final void zzds(zzbyh zzbyh, String str, String str2) {
    }

    @Override // com.google.android.gms.internal.ads.zzczl
    public final void zze() {
    }

    @Override // com.google.android.gms.internal.ads.zzczl
    public final void zzf() {
    }
}
