// Stand-in for an obfuscated Google Mobile Ads internal type (play-services-ads, not served) that
// the SDK-internal files of unnamed/ name: a plain declaration of what they use; nothing runs it.
package com.google.android.gms.ads.internal.client;

/** An ad loader's binder stub. */
public abstract class zzbm {
    public abstract String zze();

    public abstract String zzf();

    public abstract void zzg(zzl ad);

    public abstract void zzh(zzl ad, int count);

    public abstract boolean zzi();
}
