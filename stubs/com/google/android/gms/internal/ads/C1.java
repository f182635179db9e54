// Stand-in for an obfuscated Google Mobile Ads internal type (play-services-ads, not served) that
// the SDK-internal files of unnamed/ name: a plain declaration of what they use; nothing runs it.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Future;

/** The SDK's abstract future. */
public class C1 {
    /** Runs once the future is done. */
    public void d() {
    }

    /** Describes what the future waits for. */
    public String c() {
        return null;
    }

    public final void j(Future future) {
    }
}
