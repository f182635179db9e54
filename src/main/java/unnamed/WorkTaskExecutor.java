/*
 * Supplies WorkManager's three task executors: a main-thread executor tied to a Handler on the
 * main looper, and a serial executor wrapping the given background ExecutorService. The third is a
 * coroutine dispatcher built on that same serial executor. Because the dispatcher and
 * getSerialTaskExecutor share one SerialTaskExecutor instance, work sent through either goes
 * through the same wrapper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.work.impl.utils.taskexecutor.SerialExecutor;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class WorkTaskExecutor implements TaskExecutor {
    public final Handler mainThreadHandler = new Handler(Looper.getMainLooper());
    /**
     * Declared after mainThreadHandler, so the handler already exists when this executor receives
     * the outer instance.
     */
    public final MainThreadExecutor mainThreadExecutor = new MainThreadExecutor(0, this);
    public final SerialTaskExecutor serialExecutor;
    public final ExecutorDispatcher coroutineDispatcher;

    public WorkTaskExecutor(ExecutorService backgroundExecutor) {
        SerialTaskExecutor serialTaskExecutor = new SerialTaskExecutor(backgroundExecutor);
        this.serialExecutor = serialTaskExecutor;
        this.coroutineDispatcher = new ExecutorDispatcher(serialTaskExecutor);
    }

    @Override // androidx.work.impl.utils.taskexecutor.TaskExecutor
    public final Executor getMainThreadExecutor() {
        return this.mainThreadExecutor;
    }

    @Override // androidx.work.impl.utils.taskexecutor.TaskExecutor
    public final SerialExecutor getSerialTaskExecutor() {
        return this.serialExecutor;
    }

    @Override // androidx.work.impl.utils.taskexecutor.TaskExecutor
    public final TaskDispatcher getTaskCoroutineDispatcher() {
        return this.coroutineDispatcher;
    }
}
