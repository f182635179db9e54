/*
 * Implements a query interface by pure delegation. Each of the six methods casts the object held
 * in A to t0 and returns that object's answer to the method of the same name. Nothing is cached
 * here, so every result follows the current state of the object in A and changes as soon as that
 * object changes.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbdv;

public final class ForwardingStateWrapper extends com.google.android.gms.internal.ads.y2 implements zzbdv.zzb.zzh {
    @Override
    public final int zza() {
        return ((com.google.android.gms.internal.ads.t0) this.A).zza();
    }

    @Override
    public final boolean zzh() {
        return ((com.google.android.gms.internal.ads.t0) this.A).zzh();
    }

    @Override
    public final boolean zzi() {
        return ((com.google.android.gms.internal.ads.t0) this.A).zzi();
    }

    @Override
    public final boolean zzj() {
        return ((com.google.android.gms.internal.ads.t0) this.A).zzj();
    }

    @Override
    public final boolean zzk() {
        return ((com.google.android.gms.internal.ads.t0) this.A).zzk();
    }

    public ForwardingStateWrapper(com.google.android.gms.internal.ads.z2 builder) {
        super(builder);
    }

    @Override
    public final boolean zzl() {
        return ((com.google.android.gms.internal.ads.t0) this.A).zzl();
    }
}
