// Stand-in for an obfuscated Google Mobile Ads internal type (play-services-ads, not served) that
// the SDK-internal files of unnamed/ name: a plain declaration of what they use; nothing runs it.
package com.google.android.gms.internal.ads;

import unnamed.ReportKind;

/**
 * zzbdv.zzb's own member type zzb, which Java source cannot declare inside a type of the same name: it
 * stands here under its binary name, the name unnamed.ForwardingAdapter gives it.
 */
public interface zzbdv$zzb$zzb {
    ReportKind zzk();

    s0 zzl();

    t0 zzm();

    boolean zzn();

    boolean zzo();

    boolean zzp();
}
