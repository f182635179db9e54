// Plain declaration of an obfuscated Play services measurement internal (play-services-measurement,
// not served), named by unnamed/CustomFunction: only those members; nothing runs it.
package com.google.android.gms.internal.measurement;

public class L {
    public zzaq a(Object scope, zzaq statement) {
        return null;
    }
}
