/*
 * Implements zzbdv.zzf by forwarding every call to the inherited field A cast to c0. Only the
 * constructor argument is passed up to the superclass. Each accessor returns the delegate's result
 * unchanged, except zzal and zzam. Those two wrap the delegate's lists in read-only views, so
 * callers cannot add or remove elements through this wrapper.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbdv;

import java.util.Collections;
import java.util.List;

public final class DelegatingWrapper extends com.google.android.gms.internal.ads.y2 implements zzbdv.zzf {
    /**
     * Passes the argument to the superclass constructor and keeps no state of its own.
     */
    public DelegatingWrapper(com.google.android.gms.internal.ads.z2 message) {
        super(message);
    }

    @Override
    public final int zza() {
        // Every forwarding method repeats this cast, which throws ClassCastException if A does not
        // hold a c0 when the call is made.
        return ((com.google.android.gms.internal.ads.c0) this.A).zza();
    }

    @Override
    public final com.google.android.gms.internal.ads.B0 zzab(int index) {
        // The index goes to the delegate unchecked, so any range rule and any out-of-range failure
        // come from the delegate.
        return ((com.google.android.gms.internal.ads.c0) this.A).zzab(index);
    }

    @Override
    public final com.google.android.gms.internal.ads.C0 zzac() {
        return ((com.google.android.gms.internal.ads.c0) this.A).zzac();
    }

    @Override
    public final com.google.android.gms.internal.ads.D0 zzad() {
        return ((com.google.android.gms.internal.ads.c0) this.A).zzad();
    }

    @Override
    public final com.google.android.gms.internal.ads.E0 zzae() {
        return ((com.google.android.gms.internal.ads.c0) this.A).zzae();
    }

    @Override
    public final Descriptor zzaf() {
        return ((com.google.android.gms.internal.ads.c0) this.A).zzaf();
    }

    @Override
    public final com.google.android.gms.internal.ads.J0 zzag() {
        return ((com.google.android.gms.internal.ads.c0) this.A).zzag();
    }

    @Override
    public final com.google.android.gms.internal.ads.K0 zzah() {
        return ((com.google.android.gms.internal.ads.c0) this.A).zzah();
    }

    @Override
    public final com.google.android.gms.internal.ads.e0 zzai() {
        return ((com.google.android.gms.internal.ads.c0) this.A).zzai();
    }

    @Override
    public final com.google.android.gms.internal.ads.h0 zzaj() {
        return ((com.google.android.gms.internal.ads.c0) this.A).zzaj();
    }

    @Override
    public final com.google.android.gms.internal.ads.n0 zzak(int index) {
        // Same as zzab: the index is forwarded as given, with no bounds check here.
        return ((com.google.android.gms.internal.ads.c0) this.A).zzak(index);
    }

    @Override
    public final List zzal() {
        // The view rejects changes made through it with UnsupportedOperationException. Changes the
        // delegate makes to its own list still show through.
        return Collections.unmodifiableList(((com.google.android.gms.internal.ads.c0) this.A).zzal());
    }

    @Override
    public final List zzam() {
        // Same read-only wrapping as zzal. A new view is made on each call.
        return Collections.unmodifiableList(((com.google.android.gms.internal.ads.c0) this.A).zzam());
    }

    @Override
    public final boolean zzan() {
        // The boolean accessors from here through zzav are plain pass-throughs with no caching.
        // Each call reads the delegate's current answer.
        return ((com.google.android.gms.internal.ads.c0) this.A).zzan();
    }

    @Override
    public final boolean zzao() {
        return ((com.google.android.gms.internal.ads.c0) this.A).zzao();
    }

    @Override
    public final boolean zzap() {
        return ((com.google.android.gms.internal.ads.c0) this.A).zzap();
    }

    @Override
    public final boolean zzaq() {
        return ((com.google.android.gms.internal.ads.c0) this.A).zzaq();
    }

    @Override
    public final boolean zzar() {
        return ((com.google.android.gms.internal.ads.c0) this.A).zzar();
    }

    @Override
    public final boolean zzas() {
        return ((com.google.android.gms.internal.ads.c0) this.A).zzas();
    }

    @Override
    public final boolean zzat() {
        return ((com.google.android.gms.internal.ads.c0) this.A).zzat();
    }

    @Override
    public final boolean zzau() {
        return ((com.google.android.gms.internal.ads.c0) this.A).zzau();
    }

    @Override
    public final boolean zzav() {
        return ((com.google.android.gms.internal.ads.c0) this.A).zzav();
    }

    @Override
    public final int zzb() {
        return ((com.google.android.gms.internal.ads.c0) this.A).zzb();
    }

    @Override
    public final ParcelDescriptor zzc() {
        return ((com.google.android.gms.internal.ads.c0) this.A).zzc();
    }
}
