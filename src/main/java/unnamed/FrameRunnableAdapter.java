/*
 * Adapts a Runnable to a Choreographer frame callback; it runs the task on each frame it is posted
 * for and ignores the frame time.
 */
package unnamed;

import android.view.Choreographer;

public final class FrameRunnableAdapter implements Choreographer.FrameCallback {
    public final Runnable task;



    @Override  // android.view.Choreographer$FrameCallback
    public final void doFrame(long frameTimeNanos) {
        this.task.run();
    }

    public FrameRunnableAdapter(Runnable task) {
        super();
        this.task = task;
    }
}
