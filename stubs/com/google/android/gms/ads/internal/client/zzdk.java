// Stand-in for an obfuscated Google Mobile Ads internal type (play-services-ads, not served) that
// the SDK-internal files of unnamed/ name: a plain declaration of what they use; nothing runs it.
package com.google.android.gms.ads.internal.client;

import android.os.RemoteException;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.ads.zzbrf;

/** The out-of-context tester's creator. */
public interface zzdk {
    zzdj zze(IObjectWrapper context, zzbrf adapterCreator, int version) throws RemoteException;
}
