/*
 * Waiter that forwards each cancellation-handler registration, a segment with its index, straight
 * to the wrapped cancellable continuation.
 */
package unnamed;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.Waiter;
import kotlinx.coroutines.internal.Segment;

public final class WaiterDelegate implements Waiter {
    public final CancellableContinuationImpl delegate;

    public WaiterDelegate(CancellableContinuationImpl delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void invokeOnCancellation(Segment handler, int index) {
        delegate.invokeOnCancellation(handler, index);
    }
}
