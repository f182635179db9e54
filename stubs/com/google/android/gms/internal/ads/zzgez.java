// Stand-in for an obfuscated Google Mobile Ads internal type (play-services-ads, not served) that
// unnamed.ConfigUpdateHandler implements or calls: only those members.
package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.ListenableFuture;

public interface zzgez {
    ListenableFuture zza_7() throws Exception;
}
