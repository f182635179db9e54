// Plain declaration of an obfuscated Play services measurement internal (play-services-measurement,
// not served), named by unnamed/EventBuilder: only those members; nothing runs it.
package com.google.android.gms.internal.measurement;

public class y {
    public static void r(y event, long timestamp) {
    }

    public static void t(y event, String origin) {
    }

    public static void y(y event, String name) {
    }
}
