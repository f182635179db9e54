/*
 * Async transform step for a ListenableFuture. applyAsync passes a Throwable to a zzgfa function
 * to obtain a replacement ListenableFuture, and completeWith makes this future follow that result.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzgfa;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;

import org.json.JSONException;

public final class FutureAsyncTransform extends AbstractTransformFuture {
    @Override
    public final Object applyAsync(Object function, Throwable input) throws RemoteException, IOException, JSONException, AsyncCallException, CancellationFailure, FutureFailureException2 {
        ListenableFuture result = ((zzgfa) function).zza(input);
        // A null result is rejected at once with a message naming the function, because there
        // would be no future for completeWith to follow.
        if(result == null) {
            throw new NullPointerException(FormatHelper.lenientFormat("AsyncFunction.apply returned null instead of a Future. Did you mean to return immediateFuture(null)? %s", new Object[]{function}));
        }

        return result;
    }

    @Override
    public final void completeWith(Object accumulatedResults) {
        setFuture(((ListenableFuture)accumulatedResults));
    }


    public FutureAsyncTransform(ListenableFuture future, Class exceptionType, Object fallback) {
        super(future, exceptionType, fallback);
    }
}
