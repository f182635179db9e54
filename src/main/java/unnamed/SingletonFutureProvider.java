/*
 * Obtains a zzcys object for a request, keeps it in cached, and returns the future from submitting
 * its DeferredClient's prepared work. zzc passes a null client flow, so it always takes a fresh
 * object from the provider's zzh result. zzd returns the last stored object, or null before any
 * call. Both synchronized methods share that field.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzcys;
import com.google.android.gms.internal.ads.zzfej;
import com.google.android.gms.internal.ads.zzfek;
import com.google.common.util.concurrent.ListenableFuture;

public final class SingletonFutureProvider implements zzfek {

    public zzcys cached;

    @Override
    public final ListenableFuture zzc(RequestContext request,
                                      zzfej provider, Object clientFlow) {
        return resolveFuture(request, provider, null);
    }

    @Override
    public final synchronized Object zzd() {
        return cached;
    }

    public final synchronized ListenableFuture resolveFuture(RequestContext request, zzfej provider,
                                                             zzcys clientFlow) {
        if (clientFlow != null) cached = clientFlow;
        else cached = (zzcys) provider.zza(request.payload).zzh();

        DeferredClient deferredClient = cached.zzb();
        return deferredClient.submit(deferredClient.prepare());
    }
}
