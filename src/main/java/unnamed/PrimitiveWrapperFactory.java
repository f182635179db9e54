package unnamed;

import com.google.android.gms.internal.ads.zzggy;
import com.google.android.gms.internal.ads.zzghy;

/**
 * A shared instance of zzghy. zzc wraps a keyset source in a PrimitiveWrapperImpl, and zza and zzb
 * both report zzggy. A static registry entry pairing PrimitiveKeyType with zzggy is built when the
 * class loads.
 */
public final class PrimitiveWrapperFactory implements zzghy
{
    public static final PrimitiveWrapperFactory instance = new PrimitiveWrapperFactory();
    
    public static final PrimitiveEntry registry;
    
    static {
        EntryFactory entryFactory = new EntryFactory(23);
        registry = new PrimitiveEntry(entryFactory, PrimitiveKeyType.class, zzggy.class);
    }
    
    @Override
    public final Object zzc(KeysetSource keysetSource) {
        return new PrimitiveWrapperImpl(keysetSource);
    }
    
    @Override
    public final Class zza() {
        return zzggy.class;
    }
    
    @Override
    public final Class zzb() {
        return zzggy.class;
    }
}
