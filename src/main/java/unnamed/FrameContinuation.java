/*
 * Pairs a delegate continuation with a replacement CoroutineContext. getContext reports the
 * supplied context, while results pass straight to the delegate. Debug stack walking treats the
 * delegate as the caller frame when it is itself a frame. This wrapper adds no stack trace element
 * of its own.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

/**
 * Runs a continuation under another context: resumes go to the wrapped continuation, and stack
 * frames are looked up through it.
 */
public final class FrameContinuation implements Continuation<Object>, CoroutineStackFrame {
    private final Continuation<Object> delegate;
    private final CoroutineContext context;

    public FrameContinuation(Continuation<Object> delegate, CoroutineContext context) {
        this.delegate = delegate;
        this.context = context;
    }

    @Override
    public CoroutineContext getContext() {
        return context;
    }

    @Override
    public void resumeWith(Object result) {
        delegate.resumeWith(result);
    }

    @Override
    public CoroutineStackFrame getCallerFrame() {
        // Returning null ends the frame chain when the delegate is not itself a
        // CoroutineStackFrame.
        return delegate instanceof CoroutineStackFrame ? (CoroutineStackFrame) delegate : null;
    }

    @Override
    public StackTraceElement getStackTraceElement() {
        return null;
    }
}
