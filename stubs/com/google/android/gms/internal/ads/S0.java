// Stand-in for an obfuscated Google Mobile Ads internal type (play-services-ads, not served) that
// unnamed.ConfigUpdateHandler implements or calls: only those members.
package com.google.android.gms.internal.ads;

/** The ad that a web view message channel (ConfigUpdateHandler kind 5) belongs to. */
public final class S0 {
}
