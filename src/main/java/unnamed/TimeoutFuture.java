/*
 * Pairs an input future with a scheduled timer: d releases both and drops them, and c describes
 * them as text while the input is still held.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Delayed;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class TimeoutFuture extends com.google.android.gms.internal.ads.C1 {
  public ListenableFuture inputFuture;
  public ScheduledFuture timer;

  // Releases the input future, cancels the timer and drops both references.
  @Override
  public final void d() {
    j(inputFuture);

    Future timer = this.timer;
    if (timer != null) {
      // Passing false cancels the timer without interrupting it if it is already running.
      timer.cancel(false);
    }

    // Once both fields are cleared, any later c call returns null.
    inputFuture = null;
    this.timer = null;
  }

  // Describes the input future and the remaining delay.
  @Override
  public final String c() {
    ListenableFuture localInputFuture = inputFuture;
    Delayed timer = this.timer;
    if (localInputFuture != null) {
      String message = StringHelper.concat("inputFuture=[", localInputFuture.toString(), "]");
      if (timer != null) {
        long delay = timer.getDelay(TimeUnit.MILLISECONDS);
        // A timer that is due or already fired gives zero or a negative delay and adds nothing.
        if (delay > 0) {
          message += ", remaining delay=[" + delay + "";
        }
      }
      return message;
    }
    return null;
  }
}
