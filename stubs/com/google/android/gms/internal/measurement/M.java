// Plain declaration of an obfuscated Play services measurement internal (play-services-measurement,
// not served), named by unnamed/StringFlag: only those members; nothing runs it.
package com.google.android.gms.internal.measurement;

public abstract class M {
    public M(Object context, String name, Object defaultValue) {
    }

    public abstract Object b(Object value);
}
