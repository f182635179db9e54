// Stand-in: an obfuscated Google Mobile Ads internal named by unnamed.CallbackBridge: the overlay whose events it forwards.
package com.google.android.gms.ads.internal.overlay;

import java.util.HashMap;

public class zzx {
    public String a;
    public String b;
    public boolean e;

    /** Sends an overlay event: there is no ad page to send it to. */
    public void a(String event, HashMap params) {
    }
}
