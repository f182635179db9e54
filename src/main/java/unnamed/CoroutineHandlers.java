/*
 * Collects every CoroutineExceptionHandler that ServiceLoader finds into one list, once, when the
 * class initialises, and all readers share that list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.ServiceLoader;

import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * The coroutine exception handlers that the class path registers as services.
 */
public final class CoroutineHandlers {
    public static final Collection<CoroutineExceptionHandler> handlers = load();

    private static Collection<CoroutineExceptionHandler> load() {
        ArrayList<CoroutineExceptionHandler> list = new ArrayList<>();
        // Searches with the class loader of the handler interface itself. ServiceLoader creates
        // each provider lazily as the loop reaches it.
        for (CoroutineExceptionHandler handler : ServiceLoader.load(CoroutineExceptionHandler.class,
                CoroutineExceptionHandler.class.getClassLoader())) {
            list.add(handler);
        }
        // Empty when no provider is declared on the class path.
        return list;
    }
}
