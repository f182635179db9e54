/*
 * Keeps the delegate to resume and its resume mode, plus three volatile fields: state, which
 * starts at ActiveState.INSTANCE, decision and parentHandle. The static field updaters give atomic
 * access to state and decision without a wrapper object for each instance. detach changes only
 * parentHandle.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.coroutines.Continuation;

/**
 * A continuation that can be cancelled while suspended. resumeMode 1 is a one-shot instance and 2
 * one that a dispatched continuation may reuse.
 */
public class CancellableContinuation2 {
    /**
     * newUpdater finds the field by its name string and rejects a field that is not volatile, so
     * renaming state or decision, or removing volatile, makes class initialisation throw.
     */
    public static final AtomicReferenceFieldUpdater<CancellableContinuation2, Object> STATE_UPDATER =
            AtomicReferenceFieldUpdater.newUpdater(CancellableContinuation2.class, Object.class, "state");
    public static final AtomicIntegerFieldUpdater<CancellableContinuation2> DECISION_UPDATER =
            AtomicIntegerFieldUpdater.newUpdater(CancellableContinuation2.class, "decision");

    public final int resumeMode;
    public final Continuation delegate;
    private volatile Object state = ActiveState.INSTANCE;
    private volatile int decision = 536870911;
    private volatile Object parentHandle;

    public CancellableContinuation2(int resumeMode, Continuation delegate) {
        this.resumeMode = resumeMode;
        this.delegate = delegate;
    }

    /**
     * Drops the link to the job this continuation was bound to.
     */
    public void detach() {
        parentHandle = null;
    }
}
