/*
 * Starts a suspend block as a coroutine and delivers its final result, success or failure, to a
 * completion continuation.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/**
 * A coroutine made of a suspend block on a receiver: the first resume runs the block, and its
 * outcome (once it does not suspend) goes to the completion. Runs in the completion's context.
 */
public class RestrictedBlockContinuation implements Continuation<Object> {
    public final Object receiver;
    public final Continuation completion;
    public final Function2 block;
    /**
     * 0 until the block has been started and 1 afterwards; it decides whether a resume runs the
     * block or passes a result on.
     */
    public int label;

    public RestrictedBlockContinuation(Object receiver, Continuation completion, Function2 block) {
        this.receiver = receiver;
        this.completion = completion;
        this.block = block;
    }

    @Override
    public CoroutineContext getContext() {
        return completion.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        Object outcome;
        try {
            // A failed incoming result is rethrown here and caught below, so it reaches the
            // completion as a failure and the block never runs.
            ResultKt.throwOnFailure(result);
            if (label == 0) {
                // Set before invoking, so when a suspended block later resumes this object the
                // else branch passes its result on instead of starting the block twice.
                label = 1;
                outcome = block.invoke(receiver, this);
                if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return;
                }
            } else {
                outcome = result;
            }
        } catch (Throwable e) {
            // Any throw, from the block or from a failed result, is wrapped as a failure result,
            // so the completion is always resumed.
            outcome = ResultKt.createFailure(e);
        }
        completion.resumeWith(outcome);
    }
}
