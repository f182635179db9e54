/*
 * Implements the zzbdv.zzn read interface by passing each of its seventeen accessors through to
 * the inherited A cast to F0 and returning F0's result. Nothing is cached or converted, so every
 * call sees A's state at that moment, and any call throws ClassCastException when A is not an F0.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbdv;

public final class ForwardingVideoInfo extends com.google.android.gms.internal.ads.y2 implements zzbdv.zzn {
    public ForwardingVideoInfo(com.google.android.gms.internal.ads.z2 instance) {
        super(instance);
    }

    @Override // com.google.android.gms.internal.ads.zzbdv$zzn
    public final com.google.android.gms.internal.ads.l0 zzA() {
        return ((com.google.android.gms.internal.ads.F0) this.A).zzA();
    }

    @Override // com.google.android.gms.internal.ads.zzbdv$zzn
    public final com.google.android.gms.internal.ads.m0 zzB() {
        return ((com.google.android.gms.internal.ads.F0) this.A).zzB();
    }

    @Override // com.google.android.gms.internal.ads.zzbdv$zzn
    public final KeysetBytes zzC() {
        // The KeysetBytes value comes straight from F0; no copy is made here.
        return ((com.google.android.gms.internal.ads.F0) this.A).zzC();
    }

    @Override // com.google.android.gms.internal.ads.zzbdv$zzn
    public final String zzD() {
        return ((com.google.android.gms.internal.ads.F0) this.A).zzD();
    }

    @Override // com.google.android.gms.internal.ads.zzbdv$zzn
    public final boolean zzE() {
        // zzE through zzL are eight boolean accessors of the same form; a new one needs only
        // another one-line pass-through like these.
        return ((com.google.android.gms.internal.ads.F0) this.A).zzE();
    }

    @Override // com.google.android.gms.internal.ads.zzbdv$zzn
    public final boolean zzF() {
        return ((com.google.android.gms.internal.ads.F0) this.A).zzF();
    }

    @Override // com.google.android.gms.internal.ads.zzbdv$zzn
    public final boolean zzG() {
        return ((com.google.android.gms.internal.ads.F0) this.A).zzG();
    }

    @Override // com.google.android.gms.internal.ads.zzbdv$zzn
    public final boolean zzH() {
        return ((com.google.android.gms.internal.ads.F0) this.A).zzH();
    }

    @Override // com.google.android.gms.internal.ads.zzbdv$zzn
    public final boolean zzI() {
        return ((com.google.android.gms.internal.ads.F0) this.A).zzI();
    }

    @Override // com.google.android.gms.internal.ads.zzbdv$zzn
    public final boolean zzJ() {
        return ((com.google.android.gms.internal.ads.F0) this.A).zzJ();
    }

    @Override // com.google.android.gms.internal.ads.zzbdv$zzn
    public final boolean zzK() {
        return ((com.google.android.gms.internal.ads.F0) this.A).zzK();
    }

    @Override // com.google.android.gms.internal.ads.zzbdv$zzn
    public final boolean zzL() {
        return ((com.google.android.gms.internal.ads.F0) this.A).zzL();
    }

    @Override // com.google.android.gms.internal.ads.zzbdv$zzn
    public final int zza() {
        // zza and zzb pass F0's int results on unchanged.
        return ((com.google.android.gms.internal.ads.F0) this.A).zza();
    }

    @Override // com.google.android.gms.internal.ads.zzbdv$zzn
    public final int zzb() {
        return ((com.google.android.gms.internal.ads.F0) this.A).zzb();
    }

    @Override // com.google.android.gms.internal.ads.zzbdv$zzn
    public final Descriptor zzx() {
        // zzx, zzy and zzz are three separate calls, each returning its own Descriptor from F0.
        return ((com.google.android.gms.internal.ads.F0) this.A).zzx();
    }

    @Override // com.google.android.gms.internal.ads.zzbdv$zzn
    public final Descriptor zzy() {
        return ((com.google.android.gms.internal.ads.F0) this.A).zzy();
    }

    @Override // com.google.android.gms.internal.ads.zzbdv$zzn
    public final Descriptor zzz() {
        return ((com.google.android.gms.internal.ads.F0) this.A).zzz();
    }
}
