// Stand-in for an obfuscated Google Mobile Ads internal type (play-services-ads, not served) that
// unnamed.ConfigUpdateHandler implements or calls: only those members.
package com.google.android.gms.internal.ads;

import unnamed.AdListenerModule;
import unnamed.AdTargetingModule;

public interface zzcyr {
    zzcyr zza(AdTargetingModule module);

    zzcyr zzb(AdListenerModule module);
}
