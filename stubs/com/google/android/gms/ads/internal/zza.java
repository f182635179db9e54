// Stand-in for an obfuscated Google Mobile Ads internal type (play-services-ads, not served) that
// unnamed.ConfigUpdateHandler implements or calls: only those members.
package com.google.android.gms.ads.internal;

/** The ads SDK's internal handle a web view is created with. */
public final class zza {
}
