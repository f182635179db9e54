// Stand-in for an obfuscated Google Mobile Ads internal type (play-services-ads, not served) that
// the SDK-internal files of unnamed/ name: a plain declaration of what they use; nothing runs it.
package com.google.android.gms.internal.ads;

import java.util.List;
import unnamed.Descriptor;
import unnamed.ParcelDescriptor;

public class c0 {
    public int zza() {
        return 0;
    }

    public B0 zzab(int index) {
        return null;
    }

    public C0 zzac() {
        return null;
    }

    public D0 zzad() {
        return null;
    }

    public E0 zzae() {
        return null;
    }

    public Descriptor zzaf() {
        return null;
    }

    public J0 zzag() {
        return null;
    }

    public K0 zzah() {
        return null;
    }

    public e0 zzai() {
        return null;
    }

    public h0 zzaj() {
        return null;
    }

    public n0 zzak(int index) {
        return null;
    }

    public List zzal() {
        return null;
    }

    public List zzam() {
        return null;
    }

    public boolean zzan() {
        return false;
    }

    public boolean zzao() {
        return false;
    }

    public boolean zzap() {
        return false;
    }

    public boolean zzaq() {
        return false;
    }

    public boolean zzar() {
        return false;
    }

    public boolean zzas() {
        return false;
    }

    public boolean zzat() {
        return false;
    }

    public boolean zzau() {
        return false;
    }

    public boolean zzav() {
        return false;
    }

    public int zzb() {
        return 0;
    }

    public ParcelDescriptor zzc() {
        return null;
    }
}
