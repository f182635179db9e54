/*
 * Carries one volatile slot that G reads and swaps atomically. The updater looks the field up by
 * name and requires it to be volatile, so renaming it or dropping volatile makes G's creation
 * throw.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.coroutines.Continuation;

/**
 * A continuation handed to a dispatcher. Its slot may keep a cancellable continuation for reuse
 * by the next suspension (see WidgetUtils.getOrCreateCancellableContinuation).
 */
public abstract class Lo implements Continuation<Object> {
    public static final AtomicReferenceFieldUpdater<Lo, Object> G =
            AtomicReferenceFieldUpdater.newUpdater(Lo.class, Object.class, "reusableContinuation");

    private volatile Object reusableContinuation;
}
