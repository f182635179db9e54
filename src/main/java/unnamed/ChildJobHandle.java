/*
 * Links a child job to its parent. When the parent is cancelled, handle forwards that to the
 * child. When the child is cancelled, childCancelled reports it to the parent and returns the
 * parent's answer.
 */
package unnamed;

import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.ChildJob;

public final class ChildJobHandle extends CompletionNode implements ChildHandle {
    public final ChildJob childJob;

    public ChildJobHandle(ChildJob childJob) {
        this.childJob = childJob;
    }

    @Override
    public final boolean childCancelled(Throwable th) {
        return getJob().handleChildCancellation(th);
    }

    @Override
    public final void handle(Throwable th) {
        SupportingJob job = getJob();
        this.childJob.parentCancelled(job);
    }

    @Override
    public final Object invoke(Object obj) {
        // Runs when invoked as a function with the cause, then returns the unit value.
        handle((Throwable) obj);
        return UnitValue.INSTANCE;
    }
}
