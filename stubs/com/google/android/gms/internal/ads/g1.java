// Stand-in for an obfuscated Google Mobile Ads internal type (play-services-ads, not served) that
// the SDK-internal files of unnamed/ name: a plain declaration of what they use; nothing runs it.
package com.google.android.gms.internal.ads;

/** The task that tears a web view task down. */
public class g1 implements Runnable {
    public g1(Object task) {
    }

    public void run() {
    }
}
