/*
 * Guava Supplier singleton that returns the value kept in a ValueHolder built once from a new
 * ConfigFactory.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzpm;
import com.google.common.base.Supplier;

public final class MeasurementConfigSupplier implements Supplier {

    public static final MeasurementConfigSupplier INSTANCE = new MeasurementConfigSupplier();
    public final ValueHolder holder;

    public MeasurementConfigSupplier() {
        ConfigFactory configFactory = new ConfigFactory();
        holder = new ValueHolder(configFactory);
    }

    @Override
    public final Object get() {
        // The cast throws ClassCastException if the held value is not a zzpm; a null value passes
        // through.
        return (zzpm) holder.value;
    }
}
