/*
 * androidx SimplePool in which acquire and release run the parent logic while holding a private
 * lock, so concurrent callers cannot take the same instance or both fill the last free slot.
 */
package unnamed;

public final class SynchronizedObjectPool extends androidx.core.util.Pools.SimplePool {
    public final Object lock;

    @Override
    public final Object acquire() {
        Object instance;
        synchronized(this.lock) {
            instance = super.acquire();
        }

        return instance;
    }

    @Override
    public final boolean release(Object instance) {
        WidgetUtils.checkParameterNotNull(instance, "instance");
        boolean released;
        synchronized(this.lock) {
            // SimplePool.release throws if the instance is already pooled and returns false when
            // the pool is full.
            released = super.release(instance);
        }

        return released;
    }



    public SynchronizedObjectPool(int maxPoolSize) {
        super(maxPoolSize);
        // Using a private lock object means outside code that synchronizes on the pool itself
        // cannot block these calls.
        this.lock = new Object();
    }
}
