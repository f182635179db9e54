/*
 * Builds an out-of-context tester object through three creation routes: loading an implementation
 * class by name, a fallback, or a given zzce. Both routes that build something first initialise
 * the flag keys for this context. They build the tester only when the OUT_OF_CONTEXT_TESTER flag
 * reads true, and otherwise they return null.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzab;
import com.google.android.gms.ads.internal.client.zzaw;
import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.client.zzce;
import com.google.android.gms.ads.internal.client.zzdj;
import com.google.android.gms.ads.internal.client.zzdk;
import com.google.android.gms.ads.internal.util.client.zzp;
import com.google.android.gms.ads.internal.util.client.zzq;
import com.google.android.gms.internal.ads.zzbrf;

public final class OutOfContextTesterBroker extends ClientApiBrokerTask {
    public final Context context;
    public final zzbrf adRequestParams;

    public OutOfContextTesterBroker(final Context context, final zzbrf adRequestParams) {
        this.context = context;
        this.adRequestParams = adRequestParams;
    }

    @Override
    public final Object createFromRemote() {
        final ActivityWrapper wrap = new ActivityWrapper(this.context);
        // Flags are initialised for this context before the flag value is read.
        FlagKeys.initialize(this.context);
        final JsonConfigValue flag = FlagKeys.OUT_OF_CONTEXT_TESTER;
        zzdj tester = null;
        if ((Boolean) zzba.zzc().a(flag)) {
            try {
                // Loads the creator by class name and asks it for the tester, passing the wrapped
                // context, the request params and 241806000.
                tester = ((zzdk) zzq.zzb(this.context, "com.google.android.gms.ads.DynamiteOutOfContextTesterCreatorImpl",
                        new zzab())).zze(wrap, this.adRequestParams, 241806000);
            } catch (final zzp | RemoteException | NullPointerException e) {
                // Load failures, remote errors and null pointers are reported under
                // ClientApiBroker.getOutOfContextTester. The method then returns null instead of
                // throwing.
                ErrorReporter.from(this.context).zzh(e, "ClientApiBroker.getOutOfContextTester");
            }
        }
        return tester;
    }

    @Override
    public final Object createFallback() {
        // Passes the context and the name out_of_context_tester to zzaw.a and yields no tester.
        zzaw.a(this.context, "out_of_context_tester");
        return null;
    }

    @Override
    public final Object createFromClientApi(final zzce ads) {
        final ActivityWrapper wrap = new ActivityWrapper(this.context);
        FlagKeys.initialize(this.context);
        final JsonConfigValue flag = FlagKeys.OUT_OF_CONTEXT_TESTER;
        if ((Boolean) zzba.zzc().a(flag)) {
            // Passes the same arguments as the remote route, including 241806000.
            return ads.zzh(wrap, this.adRequestParams, 241806000);
        }
        return null;
    }
}
