// Stand-in for an obfuscated Google Mobile Ads internal type (play-services-ads, not served) that
// the SDK-internal files of unnamed/ name: a plain declaration of what they use; nothing runs it.
package com.google.android.gms.internal.ads;

import java.util.concurrent.atomic.AtomicReference;

/** A multi-purpose holder: A is its value; a(key) its cached reference of that key. */
public class Z {
    public Object A;

    public Z(int kind) {
    }

    public AtomicReference a(String key) {
        return null;
    }
}
