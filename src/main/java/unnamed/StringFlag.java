package unnamed;

import com.google.android.gms.internal.measurement.M;

/**
 * A flag whose b conversion returns the raw value when it is a String and null for anything else.
 */
public final class StringFlag extends M {
   public StringFlag(FlagContext flagContext, String string, Object object) {
      super(flagContext, string, object);
   }

   @Override
   public final Object b(Object object) {
      String string = null;
      if (object instanceof String) {
         string = (String)object;
      }

      return string;
   }
}
