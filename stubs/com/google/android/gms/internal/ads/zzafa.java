// Plain declaration of an obfuscated internal of the ExoPlayer copy bundled in Google Mobile Ads
// (play-services-ads, not served), named by unnamed/AudioTagReader: only those members; nothing runs it.
package com.google.android.gms.internal.ads;

public interface zzafa {
    void zzl(Object format);

    void zzq(Object data, int length);

    void zzs(long timeUs, int flags, int size, int offset, Object cryptoData);
}
