/*
 * Wraps another provider, casting its result and passing it through a not-null check before
 * returning it.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzhkp;
import com.google.android.gms.internal.ads.zzhlg;

public final class NonNullProvider implements zzhkp {

    public final zzhlg provider;

    public NonNullProvider(ConfigProvider provider) {
        this.provider = provider;
    }

    @Override // com.google.android.gms.internal.ads.zzhlg
    public final Object zzb() {
        // A result of any other type fails here with ClassCastException.
        ProvidedComponent component = (ProvidedComponent) this.provider.zzb();
        ColorClockRenderer.checkNotNull(component);
        return component;
    }
}
