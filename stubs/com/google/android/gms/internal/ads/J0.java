// Stand-in for an obfuscated Google Mobile Ads internal type (play-services-ads, not served) that
// the SDK-internal files of unnamed/ name: a plain declaration of what they use; nothing runs it.
package com.google.android.gms.internal.ads;

import java.util.List;
import unnamed.Descriptor;

public class J0 {
    public int zzb() {
        return 0;
    }

    public int zza(int index) {
        return 0;
    }

    public Descriptor zzc() {
        return null;
    }

    public List zzj() {
        return null;
    }

    public boolean zzk() {
        return false;
    }
}
