/*
 * Two-argument function that keeps the first ThreadContextElement it meets. INSTANCE is a shared
 * stateless instance, and 2 is passed to Lambda as the arity.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.ThreadContextElement;

public final class ThreadContextMerger extends kotlin.jvm.internal.Lambda implements Function2 {
    public static final ThreadContextMerger INSTANCE = new ThreadContextMerger(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ThreadContextElement threadContextElement = (ThreadContextElement) obj;
        CoroutineContext.Element element = (CoroutineContext.Element) obj2;
        // Trace: with (null, E) where E is a ThreadContextElement, the result is E. With (null, a
        // non-matching element) it is null. With (A, E) it is A, whatever E is.
        if (threadContextElement == null) {
            threadContextElement = element instanceof ThreadContextElement ? (ThreadContextElement) element : null;
        }
        return threadContextElement;
    }

    public ThreadContextMerger(int i) {
        super(i);
    }

}
