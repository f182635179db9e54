// Stand-in for an obfuscated Google Mobile Ads internal type (play-services-ads, not served) that
// the SDK-internal files of unnamed/ name: a plain declaration of what they use; nothing runs it.
package com.google.android.gms.internal.ads;

/** A message builder of the SDK's bundled protobuf-lite runtime; A is the message being built. */
public class y2 {
    public Object A;

    public y2(z2 defaultInstance) {
    }

    /** Copies the message before a write. */
    public final void f() {
    }
}
