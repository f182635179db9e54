/*
 * Fetches the device's advertising ID info once and completes the shared SettableResult with
 * either the info or the failure. AdvertisingIdClient.getAdvertisingIdInfo blocks, so run this off
 * the main thread; a main-thread call throws IllegalStateException, which this code catches.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.ads.internal.util.client.zzm;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import java.io.IOException;

public final class AdIdFetchTask implements Runnable {
    public final SettableResult callback;
    public final Context context;

    public AdIdFetchTask(Context context, SettableResult result) {
        this.context = context;
        this.callback = result;
    }

    @Override // java.lang.Runnable
    public final void run() {
        SettableResult result = this.callback;
        try {
            result.set(AdvertisingIdClient.getAdvertisingIdInfo(this.context));
        } catch (IOException | IllegalStateException | GooglePlayServicesNotAvailableException | GooglePlayServicesRepairableException e) {
            // The result is failed before logging, so a waiter is released even if logging throws.
            result.setException(e);
            zzm.zzh("Exception while getting advertising Id info", e);
        }
    }
}
