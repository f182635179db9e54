/*
 * Wrapper whose six zz accessors each cast the instance held in field A to r0 and return r0's
 * result for the same method, so reads always reflect that instance's current state. The
 * constructor only passes its argument to the superclass.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbdv$zzb$zzb;

public final class ForwardingAdapter extends com.google.android.gms.internal.ads.y2 implements zzbdv$zzb$zzb {
    @Override
    public final ReportKind zzk() {
        return ((com.google.android.gms.internal.ads.r0) this.A).zzk();
    }

    @Override
    public final com.google.android.gms.internal.ads.s0 zzl() {
        return ((com.google.android.gms.internal.ads.r0) this.A).zzl();
    }

    @Override
    public final com.google.android.gms.internal.ads.t0 zzm() {
        return ((com.google.android.gms.internal.ads.r0) this.A).zzm();
    }

    @Override
    public final boolean zzn() {
        return ((com.google.android.gms.internal.ads.r0) this.A).zzn();
    }

    @Override
    public final boolean zzo() {
        return ((com.google.android.gms.internal.ads.r0) this.A).zzo();
    }

    @Override
    public final boolean zzp() {
        return ((com.google.android.gms.internal.ads.r0) this.A).zzp();
    }

    public ForwardingAdapter(com.google.android.gms.internal.ads.z2 z2Var) {
        super(z2Var);
    }
}
