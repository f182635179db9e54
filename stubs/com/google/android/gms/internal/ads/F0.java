// Stand-in for an obfuscated Google Mobile Ads internal type (play-services-ads, not served) that
// the SDK-internal files of unnamed/ name: a plain declaration of what they use; nothing runs it.
package com.google.android.gms.internal.ads;

import unnamed.Descriptor;
import unnamed.KeysetBytes;

public class F0 {
    public l0 zzA() {
        return null;
    }

    public m0 zzB() {
        return null;
    }

    public KeysetBytes zzC() {
        return null;
    }

    public String zzD() {
        return null;
    }

    public boolean zzE() {
        return false;
    }

    public boolean zzF() {
        return false;
    }

    public boolean zzG() {
        return false;
    }

    public boolean zzH() {
        return false;
    }

    public boolean zzI() {
        return false;
    }

    public boolean zzJ() {
        return false;
    }

    public boolean zzK() {
        return false;
    }

    public boolean zzL() {
        return false;
    }

    public int zza() {
        return 0;
    }

    public int zzb() {
        return 0;
    }

    public Descriptor zzx() {
        return null;
    }

    public Descriptor zzy() {
        return null;
    }

    public Descriptor zzz() {
        return null;
    }
}
