/*
 * Creates threads named pool-thread-N, all with the same daemon setting.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Numbered pool threads, daemon or not as asked.
 */
public final class ThreadFactoryImpl implements ThreadFactory {
    private final boolean isDaemon;
    private final AtomicInteger count = new AtomicInteger();

    public ThreadFactoryImpl(boolean isDaemon) {
        this.isDaemon = isDaemon;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        // incrementAndGet is atomic, so concurrent calls get distinct numbers; the first thread is
        // pool-thread-1.
        Thread thread = new Thread(runnable, "pool-thread-" + count.incrementAndGet());
        // Daemon threads do not keep the JVM alive, and the flag must be set before the thread
        // starts.
        thread.setDaemon(isDaemon);
        return thread;
    }
}
