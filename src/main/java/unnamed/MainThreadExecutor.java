/*
 * Executor that hands each task to post on a MainHandler built over the main looper.
 */
package unnamed;

import android.os.Looper;

import java.util.concurrent.Executor;

public final class MainThreadExecutor implements Executor {
    public final MainHandler handler = new MainHandler(Looper.getMainLooper(), 1);

    @Override
    public final void execute(Runnable runnable) {
        this.handler.post(runnable);
    }
}
