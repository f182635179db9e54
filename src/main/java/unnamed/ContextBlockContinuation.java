/*
 * A restricted block continuation that reports the CoroutineContext it was given, so code resumed
 * through it runs in that context.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * RestrictedBlockContinuation for a completion with a context of its own, which it runs in.
 */
public final class ContextBlockContinuation extends RestrictedBlockContinuation {
    public final CoroutineContext context;

    /**
     * The superclass takes receiver, completion and block in that order, which differs from the
     * order of this constructor's arguments.
     */
    public ContextBlockContinuation(Continuation completion, CoroutineContext context, Function2 block, Object receiver) {
        super(receiver, completion, block);
        this.context = context;
    }

    @Override
    public CoroutineContext getContext() {
        return context;
    }
}
