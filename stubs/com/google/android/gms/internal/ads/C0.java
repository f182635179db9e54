// Stand-in for an obfuscated Google Mobile Ads internal type (play-services-ads, not served) that
// the SDK-internal files of unnamed/ name: a plain declaration of what they use; nothing runs it.
package com.google.android.gms.internal.ads;

import java.util.List;
import unnamed.Descriptor;
import unnamed.KeysetBytes;

public class C0 {
    public int zza() {
        return 0;
    }

    public B0 zzb(int index) {
        return null;
    }

    public Descriptor zzq() {
        return null;
    }

    public KeysetBytes zzr() {
        return null;
    }

    public String zzs() {
        return null;
    }

    public List zzt() {
        return null;
    }

    public boolean zzu() {
        return false;
    }

    public boolean zzv() {
        return false;
    }
}
