package unnamed;

import com.google.android.gms.internal.ads.y2;
import com.google.android.gms.internal.ads.z2;
import com.google.android.gms.internal.ads.zzhdf;

/**
 * A y2 builder subclass that also implements zzhdf and passes its z2 argument to the parent.
 */
public final class LiteKeyBuilder extends y2 implements zzhdf {
   public LiteKeyBuilder(z2 builder) {
      super(builder);
   }
}
