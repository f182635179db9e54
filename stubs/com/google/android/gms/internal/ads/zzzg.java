// Plain declaration of an obfuscated internal of the ExoPlayer copy bundled in Google Mobile Ads
// (play-services-ads, not served), named by unnamed/TrackSelectionBase: only those members; nothing runs it.
package com.google.android.gms.internal.ads;

public interface zzzg {
    int zza(int index);

    int zzb(int trackIndex);

    int zzc();

    Object zzd(int index);

    Object zze();
}
