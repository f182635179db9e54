/*
 * Lottie result listener that clears one in-flight entry from CompositionCache.taskCache when its
 * task ends. Kind 0 handles a composition result and any other kind handles a Throwable. Both
 * branches do the same work: they remove the key, set the shared done flag and, once the map is
 * empty, mark all tasks done.
 */
package unnamed;

import com.airbnb.lottie.LottieListener;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CacheEntryRemover implements LottieListener {
    public final int kind;
    public final String key;
    public final AtomicBoolean done;



    public CacheEntryRemover(String key, AtomicBoolean done, int kind) {
        super();
        this.kind = kind;
        this.key = key;
        this.done = done;
    }

    @Override
    public final void onResult(Object result) {
        switch (this.kind) {
            case 0: {
                wG composition = (wG) result;
                HashMap cache = CompositionCache.taskCache;
                cache.remove(this.key);
                this.done.set(true);
                // Size is checked after the remove, so whichever task finishes last, whether it
                // succeeded or failed, sets the global flag.
                if (cache.size() == 0) {
                    CompositionCache.setAllTasksDone(true);
                }

                return;
            }
            default: {
                Throwable throwable = (Throwable) result;
                HashMap cache = CompositionCache.taskCache;
                cache.remove(this.key);
                this.done.set(true);
                if (cache.size() == 0) {
                    CompositionCache.setAllTasksDone(true);
                }

                return;
            }
        }
    }
}
