/*
 * Builder that passes its default instance to the superclass and implements zzhdf, adding no
 * members of its own.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzhdf;

public final class DelegatingBuilder extends com.google.android.gms.internal.ads.y2 implements zzhdf {
    public DelegatingBuilder(com.google.android.gms.internal.ads.z2 defaultInstance) {
        super(defaultInstance);
    }
}
