// Plain declaration of an obfuscated internal of the ExoPlayer copy bundled in Google Mobile Ads
// (play-services-ads, not served), named by unnamed/AudioTagReader: only those members; nothing runs it.
package com.google.android.gms.internal.ads;

public final class q {
    public int a;
    public int b;
    public Object c;
}
