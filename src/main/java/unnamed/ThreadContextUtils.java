/*
 * Thin static forwards to the thread-context functions of kotlinx-coroutines.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.ThreadContextKt;

/**
 * Installs and restores a coroutine context's thread-local elements on the current thread
 * (kotlinx-coroutines does the work).
 */
public final class ThreadContextUtils {

    /**
     * The returned value is the saved old state. Pass it to restoreThreadContext, with the same
     * context and on the same thread, once the coroutine code has run.
     */
    public static Object updateThreadContext(CoroutineContext context, Object countOrElement) {
        return ThreadContextKt.updateThreadContext(context, countOrElement);
    }

    public static void restoreThreadContext(CoroutineContext context, Object oldState) {
        ThreadContextKt.restoreThreadContext(context, oldState);
    }
}
