// Stand-in: an obfuscated Google Mobile Ads callback interface implemented by unnamed.CallbackBridge.
package com.google.android.gms.internal.ads;

import unnamed.ImageEventBase;

public interface zzfws {
    void zza(ImageEventBase event);
}
