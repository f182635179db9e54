// Stand-in for an obfuscated Google Mobile Ads internal type (play-services-ads, not served) that
// the SDK-internal files of unnamed/ name: a plain declaration of what they use; nothing runs it.
package com.google.android.gms.internal.ads;

import unnamed.AdProtoValue;

/** A container message; its static setters write one field each. */
public class Q {
    public static void E(Q message, AdProtoValue value) {
    }

    public static void F(Q message, AdProtoValue value) {
    }

    public static void G(Q message, AdProtoValue value) {
    }

    public static void H(Q message, AdProtoValue value) {
    }
}
