/*
 * Binder proxy that adds nothing to its base beyond the constructor.
 */
package unnamed;

import android.os.IBinder;

public final class BinderProxyClient extends BinderProxy {
    public BinderProxyClient(IBinder binder, String interfaceDescriptor) {
        super(binder, interfaceDescriptor);
    }
}
