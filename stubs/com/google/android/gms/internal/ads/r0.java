// Stand-in for an obfuscated Google Mobile Ads internal type (play-services-ads, not served) that
// the SDK-internal files of unnamed/ name: a plain declaration of what they use; nothing runs it.
package com.google.android.gms.internal.ads;

import unnamed.ReportKind;

public class r0 {
    public ReportKind zzk() {
        return null;
    }

    public s0 zzl() {
        return null;
    }

    public t0 zzm() {
        return null;
    }

    public boolean zzn() {
        return false;
    }

    public boolean zzo() {
        return false;
    }

    public boolean zzp() {
        return false;
    }
}
