// Stand-in: an obfuscated Google Mobile Ads future callback implemented by unnamed.CallbackBridge.
package com.google.android.gms.internal.ads;

public interface zzgfp {
    void zza(Throwable th);

    void zzb(Object result);
}
