// Stand-in for an obfuscated Google Mobile Ads internal type (play-services-ads, not served) that
// unnamed.ConfigUpdateHandler and the SDK-internal files of unnamed/ name: only those members.
package com.google.android.gms.ads.internal.util.client;

/** The version of the ads SDK an ad web view reports. */
public final class VersionInfoParcel {
    public final String version;
    /** The version the SDK's utilities are asked about (unnamed.ValueSupplier, unnamed.PrecacheHandler). */
    public String afmaVersion;

    public VersionInfoParcel(String version) {
        this.version = version;
    }
}
