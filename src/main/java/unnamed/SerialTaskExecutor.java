package unnamed;

import androidx.work.impl.utils.taskexecutor.SerialExecutor;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

/**
 * Runs submitted tasks one at a time on an underlying executor. execute wraps each task and queues
 * it, and starts the queue only when nothing is active. runNext hands the next queued task to the
 * executor and clears activeTask once the queue is empty.
 */
public final class SerialTaskExecutor implements SerialExecutor {
   public final ArrayDeque pendingTasks;
   public final Object lock;
   public final Executor executor;
   public Runnable activeTask;

   public SerialTaskExecutor(ExecutorService executorService) {
      this.executor = executorService;
      this.pendingTasks = new ArrayDeque();
      this.lock = new Object();
   }

   public final void execute(Runnable command) {
      synchronized(this.lock) {
         this.pendingTasks.add(new TaskWrapper(this, command, 13));
         // Starting only when idle keeps at most one queued task handed to the executor at a time.
         if (this.activeTask == null) {
            this.runNext();
         }

      }
   }

   public final boolean hasPendingTasks() {
      synchronized(this.lock) {
         return !this.pendingTasks.isEmpty();
      }
   }

   /**
    * runNext takes no lock itself. execute calls it while holding the lock, so the queue and
    * activeTask change together.
    */
   public final void runNext() {
      Runnable poll = (Runnable)this.pendingTasks.poll();
      this.activeTask = poll;
      if (poll != null) {
         this.executor.execute(poll);
      }
   }
}
