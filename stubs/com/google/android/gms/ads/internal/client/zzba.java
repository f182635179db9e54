// Stand-in: an obfuscated Google Mobile Ads internal named by unnamed.CallbackBridge: the flag store, serving each flag's default.
package com.google.android.gms.ads.internal.client;

import unnamed.JsonConfigValue;

public final class zzba {
    private static final zzba INSTANCE = new zzba();

    public static zzba zzc() {
        return INSTANCE;
    }

    /** The flag's value: no remote flags here, so its default. */
    public Object a(JsonConfigValue flag) {
        return flag.getDefaultValue();
    }
}
