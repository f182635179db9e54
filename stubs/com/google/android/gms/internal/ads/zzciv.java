// Stand-in for an obfuscated Google Mobile Ads internal type (play-services-ads, not served) that
// unnamed.ConfigUpdateHandler implements or calls: only those members.
package com.google.android.gms.internal.ads;

/** An ad web view's client. */
public interface zzciv {
}
