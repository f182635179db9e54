/*
 * Provider that can also be awaited. get forwards to the current provider, while whenAvailable
 * runs a handler at once if a real provider is set, or otherwise chains it behind earlier pending
 * handlers. UNINITIALIZED_PROVIDER marks the not-yet-set state. The volatile field allows a
 * lock-free first check, and a second check under the object's monitor decides whether to queue.
 */
package unnamed;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

public final class DeferredProxyProvider implements Provider, Deferred {
    public static final SwitchTask NOOP_HANDLER = new SwitchTask(26);
    public static final UninitializedProvider UNINITIALIZED_PROVIDER = new UninitializedProvider(1);
    public Deferred.DeferredHandler pendingHandlers;
    public volatile Provider provider;

    @Override
    public final Object get() {
        // Before a real provider is set, this forwards to UNINITIALIZED_PROVIDER.
        return this.provider.get();
    }

    @Override
    public final void whenAvailable(Deferred.DeferredHandler handler) {
        // Fast path: a single volatile read with no locking.
        Provider current = this.provider;
        UninitializedProvider uninitialized = UNINITIALIZED_PROVIDER;
        if(current != uninitialized) {
            handler.handle(current);
            return;
        }
        Provider latest;
        Provider ready;
        synchronized(this) {
            // The provider may have been set since the unlocked read, so it is read again while
            // holding the lock.
            latest = this.provider;
            if(latest != uninitialized) {
                ready = latest;
            }
            else {
                // Still not available: chain the handler onto the pending ones
                Deferred.DeferredHandler pending = this.pendingHandlers;
                this.pendingHandlers = new DeferredHandlerChain(6, pending, handler);
                ready = null;
            }
        }
        if(ready != null) {
            // The handler runs after the lock is released, so its work never holds this object's
            // monitor.
            handler.handle(latest);
        }
    }

    public DeferredProxyProvider(SwitchTask pendingHandlers, Provider provider) {
        super();
        this.pendingHandlers = pendingHandlers;
        this.provider = provider;
    }
}
