/*
 * Routes a coroutine exception to the context's CoroutineExceptionHandler when one is installed,
 * and otherwise to the ProfileWidgets fallback.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public abstract class CoroutineErrors {
    public static final void handleCoroutineException(CoroutineContext coroutineContext, Throwable th) {
        try {
            CoroutineExceptionHandler coroutineExceptionHandler = (CoroutineExceptionHandler) coroutineContext.get(CoroutineExceptionHandler.Key);
            if (coroutineExceptionHandler != null) {
                coroutineExceptionHandler.handleException(coroutineContext, th);
                return;
            }
        } catch (Throwable th2) {
            // If the handler itself threw something else, wrap that in a new RuntimeException with
            // the original added as suppressed, so neither is lost; if it rethrew the same
            // throwable, pass it on unchanged.
            if (th != th2) {
                RuntimeException runtimeException = new RuntimeException("Exception while trying to handle coroutine exception", th2);
                WidgetUtils2.addSuppressed(runtimeException, th);
                th = runtimeException;
            }
            ProfileWidgets.handleCoroutineException(coroutineContext, th);
            return;
        }
        // Reached only when the context has no handler.
        ProfileWidgets.handleCoroutineException(coroutineContext, th);
    }
}
