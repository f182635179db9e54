/*
 * An AppMeasurementHelper over the given measurement object whose isEnabled always returns false.
 */
package unnamed;

import com.google.android.gms.measurement.internal.u;

public final class DisabledAppMeasurementHelper extends AppMeasurementHelper {
   public DisabledAppMeasurementHelper(u measurement) {
      super(measurement);
   }

   @Override
   public final boolean isEnabled() {
      return false;
   }
}
