// Stand-in: an obfuscated Google Mobile Ads internal named by unnamed.CallbackBridge: its event reporter, which sends nothing.
package com.google.android.gms.ads.nonagon.signalgeneration;

import android.util.Pair;

import unnamed.AdRequestParams;

public final class zzp {
    /** Reports an event with its key/value pairs: recorded nowhere. */
    public static void zzd(AdRequestParams params, Object extras, String event, Pair... pairs) {
    }
}
