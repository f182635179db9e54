/*
 * Turns a binder into the overlay-creator interface. A null binder gives null, and an in-process
 * object that already implements the interface is returned as is. Any other binder is wrapped in a
 * proxy that marshals calls.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.internal.ads.zzbvj;

public final class AdOverlayCreatorFactory extends CreatorBase {
    @Override
    public final Object createInterface(IBinder iBinder) {
        zzbvj zzbvjVar;
        if (iBinder == null) {
            return null;
        }
        // queryLocalInterface returns an object only when the binder lives in this process under
        // that descriptor.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.overlay.client.IAdOverlayCreator");
        if (queryLocalInterface instanceof zzbvj) {
            zzbvjVar = (zzbvj) queryLocalInterface;
        } else {
            zzbvjVar = new AdOverlayCreatorProxy(iBinder);
        }
        return zzbvjVar;
    }

    public AdOverlayCreatorFactory(String str) {
        super(str);
    }
}
