// Stand-in for an obfuscated Google Mobile Ads internal type (play-services-ads, not served) that
// the SDK-internal files of unnamed/ name: a plain declaration of what they use; nothing runs it.
package com.google.android.gms.internal.ads;

public class t0 {
    public int zza() {
        return 0;
    }

    public boolean zzh() {
        return false;
    }

    public boolean zzi() {
        return false;
    }

    public boolean zzj() {
        return false;
    }

    public boolean zzk() {
        return false;
    }

    public boolean zzl() {
        return false;
    }
}
