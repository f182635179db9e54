/*
 * A marker exception whose message is the toString of the failing coroutine context and which
 * carries an empty stack trace.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * Attached as suppressed to an unhandled coroutine exception to name the context it failed in.
 */
public final class ContextDiagnosticException extends RuntimeException {
    public ContextDiagnosticException(CoroutineContext context) {
        super(context.toString());
    }

    @Override
    public synchronized Throwable fillInStackTrace() {
        // The stack of this marker says nothing; the original exception carries the trace.
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
