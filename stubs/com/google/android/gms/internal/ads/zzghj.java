// Stand-in for an obfuscated Google Mobile Ads internal type (play-services-ads, not served) that
// the SDK-internal files of unnamed/ name: a plain declaration of what they use; nothing runs it.
package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;
import unnamed.KeysetBytes;

/** A key manager. */
public interface zzghj {
    Class zzb();

    Object zzc(KeysetBytes key) throws GeneralSecurityException;
}
