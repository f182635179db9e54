/*
 * Runs one of three jobs chosen by taskType: 0 reports a failed load to a single ResourceCallback,
 * 1 hands it a loaded resource, and any other value lowers the thread priority and runs
 * resourceCallback as a plain Runnable. For 0 and 1, the callback's lock and then the EngineJob
 * monitor are held, the callback is notified only while still registered on the job with the
 * direct executor, and b() is called on the job afterwards whether or not it was.
 */
package unnamed;

import android.os.Process;

import com.bumptech.glide.load.engine.EngineJob;
import com.bumptech.glide.request.ResourceCallback;

public final class ResourceCallbackRunnable implements Runnable {
    public final int taskType;
    public final Object resourceCallback;
    public final Object engineJob;

    public ResourceCallbackRunnable(int taskType, Object engineJob, Object resourceCallback) {
        this.taskType = taskType;
        this.engineJob = engineJob;
        this.resourceCallback = resourceCallback;
    }

    @Override
    public final void run() {
            switch (this.taskType) {
                case 0:
                    // Holding both locks keeps the registration check and the callback call from
                    // interleaving with other code that synchronizes on the same objects.
                    synchronized(((ResourceCallback)this.resourceCallback).getLock()) {
                        synchronized((EngineJob)this.engineJob) {
                            CallbackExecutorList failedCallbacks = ((EngineJob)this.engineJob).z;
                            ResourceCallback callback = (ResourceCallback)this.resourceCallback;
                            // A new pairing with the direct executor is built only as the search
                            // key for the registration check.
                            if (failedCallbacks.items.contains(new CallbackWithExecutor(callback, SharedExecutors.DIRECT))) {
                                EngineJob job = (EngineJob)this.engineJob;
                                try {
                                    ((ResourceCallback)this.resourceCallback).onLoadFailed(job.S);
                                } catch (Throwable e) {
                                    // Any throwable from the callback is rethrown wrapped in
                                    // CallbackException, which also skips the b() call below.
                                    throw new CallbackException(e);
                                }
                            }

                            ((EngineJob)this.engineJob).b();
                            return;
                        }
                    }

                case 1:
                    synchronized(((ResourceCallback)this.resourceCallback).getLock()) {
                        synchronized((EngineJob)this.engineJob) {
                            CallbackExecutorList successfulCallbacks = ((EngineJob)this.engineJob).z;
                            ResourceCallback callback = (ResourceCallback)this.resourceCallback;
                            if (successfulCallbacks.items.contains(new CallbackWithExecutor(callback, SharedExecutors.DIRECT))) {
                                ((EngineJob)this.engineJob).U.a();
                                EngineJob job = (EngineJob)this.engineJob;
                                try {
                                    ((ResourceCallback)this.resourceCallback).onResourceReady(job.U, job.Q, job.X);
                                } catch (Throwable e) {
                                    throw new CallbackException(e);
                                }
                                ((EngineJob)this.engineJob).f(((ResourceCallback)this.resourceCallback));
                            }

                            ((EngineJob)this.engineJob).b();
                            return;
                        }
                    }

                default:
                    // 10 is Android's background priority; it stays set on this thread after the
                    // runnable returns.
                    Process.setThreadPriority(10);
                    ((Runnable)this.resourceCallback).run();
            }
    }
}
