/*
 * Caches the first result of a wrapped factory and returns it on every later get, using
 * double-checked locking over volatile fields.
 */
package unnamed;

import com.google.android.datatransport.runtime.dagger.Lazy;
import com.google.android.datatransport.runtime.dagger.internal.Factory;

import javax.inject.Provider;

public final class ScopedProvider implements Provider, Lazy {
    /**
     * Sentinel for not-yet-computed; since it differs from any real result, a null from the
     * delegate is cached too.
     */
    public static final Object UNINITIALIZED = new Object();
    public volatile Provider delegate;
    public volatile Object instance;

    public static Provider of(Factory factory){
        if ((Object) factory instanceof ScopedProvider) {
            return factory;
        } else {
            ScopedProvider provider = new ScopedProvider();
            provider.instance = UNINITIALIZED;
            provider.delegate = factory;
            return provider;
        }
    }

    @Override
    public final Object get(){
        Object result = this.instance;
        Object sentinel = UNINITIALIZED;
        if (result == sentinel) {
            synchronized(this) {
                result = this.instance;
                if (result == sentinel) {
                    // The delegate may call back into get on this thread, since the lock is
                    // reentrant; if that inner call stored a different object, the mismatch is
                    // reported as a circular dependency.
                    result = this.delegate.get();
                    Object current = this.instance;
                    if (current != sentinel && current != result) {
                        StringBuilder message = new StringBuilder("Scoped provider was invoked recursively returning different results: ");
                        message.append(current);
                        message.append(" & ");
                        message.append(result);
                        message.append(". This is likely due to a circular dependency.");
                        throw new IllegalStateException(message.toString());
                    }

                    this.instance = result;
                    // Dropping the delegate after success releases it; if delegate.get throws, the
                    // sentinel stays and the next get retries.
                    this.delegate = null;
                }
            }
        }

        return result;
    }
}
