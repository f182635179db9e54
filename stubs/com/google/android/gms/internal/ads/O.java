// Stand-in for an obfuscated Google Mobile Ads internal type (play-services-ads, not served) that
// the SDK-internal files of unnamed/ name: a plain declaration of what they use; nothing runs it.
package com.google.android.gms.internal.ads;

/** A signals message; its static setters write one field each. */
public class O {
    public static void Q(O message, long value) {
    }

    public static void A0(O message, long value) {
    }

    public static void f0(O message, long value) {
    }

    public static void g0(O message, long value) {
    }

    public static void K0(O message, String value) {
    }
}
