// Stand-in: an obfuscated Google Mobile Ads internal named by unnamed.CallbackBridge: the collected signals.
package com.google.android.gms.ads.nonagon.signalgeneration;

public class zzax {
}
