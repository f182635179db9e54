// Plain declaration of an obfuscated Play services measurement internal (play-services-measurement,
// not served), named by unnamed/EventBuilder: only those members; nothing runs it.
package com.google.android.gms.internal.measurement;

public class Y {
    public Object A;

    public Y(Z defaultInstance) {
    }

    public void b() {
    }
}
