// Stand-in for an obfuscated Google Mobile Ads internal type (play-services-ads, not served) that
// the SDK-internal files of unnamed/ name: a plain declaration of what they use; nothing runs it.
package com.google.android.gms.internal.ads;

import android.os.IInterface;
import com.google.android.gms.ads.internal.client.zze;

/** An app open ad callback (binder interface). */
public interface zzbcn extends IInterface {
    void zzb();

    void zzc();

    void zzd(zze error);

    void zze();

    void zzf();
}
