// Plain declaration of an obfuscated Play services measurement internal (play-services-measurement,
// not served), named by unnamed/MainHandlerService: only those members; nothing runs it.
package com.google.android.gms.measurement.internal;

public class w {
    public w(Object owner) {
    }
}
