// Stand-in: an obfuscated Google Mobile Ads internal named by unnamed.CallbackBridge: the signal generator whose webview start is retried.
package com.google.android.gms.ads.nonagon.signalgeneration;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import unnamed.AdRequestParams;

public class zzaj {
    public AdRequestParams J;
    /** Set once the webview started. */
    public final AtomicBoolean a0 = new AtomicBoolean();
    /** Start attempts so far. */
    public final AtomicInteger b0 = new AtomicInteger();

    /** Starts the webview again: there is none to start in this stand-in. */
    public void d() {
    }
}
