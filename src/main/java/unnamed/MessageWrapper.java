/*
 * Builder-side view that implements two read interfaces, zzbdv.zzh and zzbdv.zzy, by forwarding
 * every call to the message held in A. The zzh methods cast that message to C0 and the zzy methods
 * cast it to J0. Each group therefore works only when A holds a message of that type, and
 * otherwise the cast throws ClassCastException.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbdv;

import java.util.Collections;
import java.util.List;

public final class MessageWrapper extends com.google.android.gms.internal.ads.y2 implements zzbdv.zzh, zzbdv.zzy {
    /**
     * The value is read from the message on every call and is never cached.
     */
    @Override // com.google.android.gms.internal.ads.zzbdv$zzh
    public final int zza() {
        return ((com.google.android.gms.internal.ads.C0) this.A).zza();
    }

    @Override // com.google.android.gms.internal.ads.zzbdv$zzy
    public final int zzb() {
        return ((com.google.android.gms.internal.ads.J0) this.A).zzb();
    }

    /**
     * This zza(int) is an overload that belongs to zzy and reads through J0, unlike the zza() with
     * no argument from zzh.
     */
    @Override // com.google.android.gms.internal.ads.zzbdv$zzy
    public final int zza(int i) {
        return ((com.google.android.gms.internal.ads.J0) this.A).zza(i);
    }

    /**
     * Likewise, zzb(int) belongs to zzh and reads through C0, while zzb() belongs to zzy.
     */
    @Override // com.google.android.gms.internal.ads.zzbdv$zzh
    public final com.google.android.gms.internal.ads.B0 zzb(int i) {
        return ((com.google.android.gms.internal.ads.C0) this.A).zzb(i);
    }

    @Override // com.google.android.gms.internal.ads.zzbdv$zzy
    public final Descriptor zzc() {
        return ((com.google.android.gms.internal.ads.J0) this.A).zzc();
    }

    @Override // com.google.android.gms.internal.ads.zzbdv$zzy
    public final List zzj() {
        // unmodifiableList wraps the message's list without copying it, so later changes show
        // through, but callers cannot add or remove entries.
        return Collections.unmodifiableList(((com.google.android.gms.internal.ads.J0) this.A).zzj());
    }

    @Override // com.google.android.gms.internal.ads.zzbdv$zzy
    public final boolean zzk() {
        return ((com.google.android.gms.internal.ads.J0) this.A).zzk();
    }

    @Override // com.google.android.gms.internal.ads.zzbdv$zzh
    public final Descriptor zzq() {
        return ((com.google.android.gms.internal.ads.C0) this.A).zzq();
    }

    @Override // com.google.android.gms.internal.ads.zzbdv$zzh
    public final KeysetBytes zzr() {
        return ((com.google.android.gms.internal.ads.C0) this.A).zzr();
    }

    @Override // com.google.android.gms.internal.ads.zzbdv$zzh
    public final String zzs() {
        return ((com.google.android.gms.internal.ads.C0) this.A).zzs();
    }

    @Override // com.google.android.gms.internal.ads.zzbdv$zzh
    public final List zzt() {
        // The C0 list gets the same read-only wrapping as zzj.
        return Collections.unmodifiableList(((com.google.android.gms.internal.ads.C0) this.A).zzt());
    }

    @Override // com.google.android.gms.internal.ads.zzbdv$zzh
    public final boolean zzu() {
        return ((com.google.android.gms.internal.ads.C0) this.A).zzu();
    }

    @Override // com.google.android.gms.internal.ads.zzbdv$zzh
    public final boolean zzv() {
        return ((com.google.android.gms.internal.ads.C0) this.A).zzv();
    }

    public MessageWrapper(com.google.android.gms.internal.ads.z2 message) {
        super(message);
    }
}
