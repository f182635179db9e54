// Stand-in for an obfuscated Google Mobile Ads internal type (play-services-ads, not served) that
// unnamed.ConfigUpdateHandler implements or calls: only those members.
package com.google.android.gms.internal.ads;

import unnamed.AdConfigModule;
import unnamed.AdEventModule;
import unnamed.AdRendererModule;
import unnamed.AdRequestModule;
import unnamed.ComponentRoot;

public interface zzdkc extends zzcyr {
    zzdkc zzc(AdRendererModule module);

    zzdkc zzd(AdRequestModule module);

    zzdkc zze(AdConfigModule module);

    zzdkc zzf(AdEventModule module);

    ComponentRoot zzh();
}
