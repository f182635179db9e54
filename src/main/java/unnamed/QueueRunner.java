package unnamed;

/**
 * Drains the engine's reference queue, handing each dequeued reference back to the engine, until
 * its thread is interrupted.
 */
public final class QueueRunner implements Runnable {
  public final com.bumptech.glide.load.engine.a engine;

  public QueueRunner(com.bumptech.glide.load.engine.a engine) {
    this.engine = engine;
  }

  @Override
  public final void run() {
    com.bumptech.glide.load.engine.a engine = this.engine;
    engine.getClass();
    while (true) {
      try {
        engine.b((ResourceReference) engine.d.remove());
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
        return;
      }
    }
  }
}
