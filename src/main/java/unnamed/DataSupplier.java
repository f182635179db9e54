/*
 * Supplies the wrapped module's value, read again on every zzb call.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzhkp;

public final class DataSupplier implements zzhkp {
    public final SupplierModule source;

    public DataSupplier(SupplierModule module) {
        this.source = module;
    }

    @Override
    public final Object zzb() {
        return this.source.value;
    }
}
