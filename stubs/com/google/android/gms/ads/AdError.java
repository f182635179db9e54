// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, not served): only the
// members the app calls. Ads never fill, so no ad is ever shown and no show error is ever made.
package com.google.android.gms.ads;

/** The error a loaded full-screen ad reports when it cannot be shown. */
public class AdError {
}
