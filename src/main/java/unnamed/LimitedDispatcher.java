/*
 * Caps how many tasks of this view run at once on the wrapped dispatcher. dispatch queues each
 * block and, while fewer than parallelism workers exist, starts one more worker on the wrapped
 * dispatcher. Workers keep calling nextTask until it returns null, which also retires them, so
 * workerCount follows the live workers.
 */
package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * A view of dispatcher that runs at most parallelism of its tasks at once. Each worker is a
 * WidgetTask (default kind) that runs the queued tasks one after another.
 */
public final class LimitedDispatcher extends CoroutineDispatcher {
    public static final AtomicIntegerFieldUpdater<LimitedDispatcher> workerCountUpdater =
            AtomicIntegerFieldUpdater.newUpdater(LimitedDispatcher.class, "workerCount");
    public final CoroutineDispatcher dispatcher;
    public final int parallelism;
    public volatile int workerCount;
    private final ConcurrentLinkedQueue<Runnable> queue = new ConcurrentLinkedQueue<>();
    private final Object workerLock = new Object();

    public LimitedDispatcher(CoroutineDispatcher dispatcher, int parallelism) {
        this.dispatcher = dispatcher;
        this.parallelism = parallelism;
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        // The block is queued before the count check. A worker retiring at that moment either
        // finds it in its locked isEmpty check or frees a slot for this call, so the block is
        // never stranded.
        queue.add(block);
        synchronized (workerLock) {
            if (workerCount >= parallelism) {
                return;
            }
            workerCountUpdater.incrementAndGet(this);
        }
        Runnable task = nextTask();
        if (task != null) {
            dispatcher.dispatch(this, new WidgetTask(9, task, this));
        }
    }

    /**
     * The next queued task; null when none is left, and the asking worker then counts as ended.
     */
    public Runnable nextTask() {
        while (true) {
            Runnable task = queue.poll();
            if (task != null) {
                return task;
            }
            synchronized (workerLock) {
                // The worker retires first and then rechecks the queue under the same lock
                // dispatch uses; a task queued meanwhile makes it take the slot back and keep
                // going.
                workerCountUpdater.decrementAndGet(this);
                if (queue.isEmpty()) {
                    return null;
                }
                workerCountUpdater.incrementAndGet(this);
            }
        }
    }
}
