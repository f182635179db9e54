// Stand-in for an obfuscated Google Mobile Ads internal type (play-services-ads, not served) that
// the SDK-internal files of unnamed/ name: a plain declaration of what they use; nothing runs it.
package com.google.android.gms.internal.ads;

import unnamed.KeysetBytes;

/** A key's data: its type URL and value. */
public class X1 {
    public String C() {
        return null;
    }

    public KeysetBytes B() {
        return null;
    }
}
