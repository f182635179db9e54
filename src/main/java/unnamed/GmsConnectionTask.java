/*
 * Handles the outcome of a connection attempt for a GmsClientHolder that has a service binder. On
 * success, handleServiceConnected checks that the binder's interface descriptor equals the
 * client's expected one, builds the service interface, moves the client to state 4 and passes the
 * client's connection hint to the connected listener. On failure, handleFailure informs the failed
 * listener and records the error code and the time on the client.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.internal.BaseGmsClient$BaseConnectionCallbacks;
import com.google.android.gms.common.internal.BaseGmsClient$BaseOnConnectionFailedListener;

public final class GmsConnectionTask extends ConnectionCallbackBase {
    public final GmsClientHolder client;
    public final IBinder binder;

    public GmsConnectionTask(GmsClientHolder client, int startFailureTime, IBinder binder, Bundle extras) {
        super(client, startFailureTime, extras);
        this.client = client;
        this.binder = binder;
    }

    @Override
    public final void handleFailure(Hh result) {
        // The listener, when set, is called before the client's failure fields are updated.
        BaseGmsClient$BaseOnConnectionFailedListener failedListener = client.connectionFailedListener;
        if (failedListener != null) {
            failedListener.onConnectionFailed(result);
        }
        int errorCode = result.errorCode;
        client.lastFailureCode = errorCode;
        long currentTime = System.currentTimeMillis();
        client.lastFailureTime = currentTime;
    }

    @Override
    public final boolean handleServiceConnected() {
        String remoteDescriptor;
        IInterface serviceInterface;
        IBinder serviceBinder = binder;
        try {
            NullChecks.checkNotNull(serviceBinder);
            // A RemoteException while reading the descriptor counts as a failed connection and
            // returns false without touching client state.
            remoteDescriptor = serviceBinder.getInterfaceDescriptor();
        } catch (RemoteException e) {
            return false;
        }
        String expectedDescriptor = client.getDescriptor();
        // A binder for a different interface is rejected before createServiceInterface is ever
        // called.
        if (!expectedDescriptor.equals(remoteDescriptor)) {
            return false;
        }
        serviceInterface = client.createServiceInterface(serviceBinder);
        if (serviceInterface == null) {
            return false;
        }
        // The move to state 4 is tried from state 2 first, then from state 3. If both calls return
        // false, the method returns false and the connected listener is not called.
        if (!GmsClientHolder.tryAdvanceState(client, 2, 4, serviceInterface)) {
            if (!GmsClientHolder.tryAdvanceState(client, 3, 4, serviceInterface)) {
                return false;
            }
        }
        // pendingService is cleared only after the state has advanced.
        client.pendingService = null;
        Bundle hints = client.getConnectionHint();
        BaseGmsClient$BaseConnectionCallbacks connectedListener = client.connectedListener;
        if (connectedListener != null) {
            connectedListener.onConnected(hints);
        }
        return true;
    }
}
