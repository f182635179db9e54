// Stand-in for an internal provider type of Google Mobile Ads (com.google.android.gms:play-services-ads,
// not served): ColorClockRenderer.holderOf and the SDK-internal providers of unnamed/ name it; ads never load here.
package com.google.android.gms.internal.ads;

public interface zzhlg {
    /** The provided value. */
    Object zzb();
}
