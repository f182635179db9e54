package unnamed;

import android.os.Looper;

import com.google.android.gms.measurement.internal.n;
import com.google.android.gms.measurement.internal.q;
import com.google.android.gms.measurement.internal.w;

/**
 * A service that builds three tasks, each bound to this instance, reports itself as not enabled,
 * and creates a handler on the main looper only when asked.
 */
public final class MainHandlerService extends ServiceBase {
   public final q uploadTask;
   public final ScheduleTask scheduleTask;
   public final w resetTask;
   public boolean enabled = true;
   public MainHandler mainHandler;

   public MainHandlerService(n service) {
      super(service);
      // The tasks receive this service, so they are built after the superclass constructor has
      // run.
      this.uploadTask = new q(5, this);
      this.scheduleTask = new ScheduleTask(this);
      this.resetTask = new w(this);
   }

   @Override
   public final boolean isEnabled() {
      return false;
   }

   public final void ensureHandler() {
      // checkState runs first. The handler is then created once and reused by later calls.
      this.checkState();
      if (this.mainHandler == null) {
         this.mainHandler = new MainHandler(Looper.getMainLooper());
      }

   }
}
