/*
 * Looks up a cryptographic primitive for key data. getPrimitive reads the key's type string (C)
 * and value (B), finds the key manager for that string in the default registry, and builds the
 * primitive only if the manager's primitive class equals the requested one. Otherwise it throws a
 * GeneralSecurityException naming both classes. The static block sets DEFAULT_VERSION to 0,
 * creates a logger and a map, and wraps a set of nine primitive classes as unmodifiable.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzggy;
import com.google.android.gms.internal.ads.zzghe;
import com.google.android.gms.internal.ads.zzghf;
import com.google.android.gms.internal.ads.zzghg;
import com.google.android.gms.internal.ads.zzghj;
import com.google.android.gms.internal.ads.zzghw;
import com.google.android.gms.internal.ads.zzghz;
import com.google.android.gms.internal.ads.zzgia;
import com.google.android.gms.internal.ads.zzgid;
import com.google.android.gms.internal.ads.zzgts;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.HashSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Logger;

public abstract class PrimitiveRegistry {
    public static final int DEFAULT_VERSION;

    static {
        DEFAULT_VERSION = 0;
        Logger.getLogger(PrimitiveRegistry.class.getName());
        new ConcurrentHashMap();
        HashSet primitiveTypes = new HashSet();
        primitiveTypes.add(zzggy.class);
        primitiveTypes.add(zzghe.class);
        primitiveTypes.add(zzgid.class);
        primitiveTypes.add(zzghg.class);
        primitiveTypes.add(zzghf.class);
        primitiveTypes.add(zzghw.class);
        primitiveTypes.add(zzgts.class);
        primitiveTypes.add(zzghz.class);
        primitiveTypes.add(zzgia.class);
        Collections.unmodifiableSet(primitiveTypes);
    }

    public static Object getPrimitive(com.google.android.gms.internal.ads.X1 keyData, Class primitiveClass) throws GeneralSecurityException {
        String typeUrl = keyData.C();
        KeysetBytes value = keyData.B();
        zzghj keyManager = KeyManagerRegistry.defaultRegistry.getKeyManager(typeUrl);
        // Class equality is exact, so requesting a supertype or interface of the supported class
        // does not match.
        if(keyManager.zzb().equals(primitiveClass)) {
            return keyManager.zzc(value);
        }

        String primitiveName = primitiveClass.getName();
        String managerType = String.valueOf(keyManager.getClass());
        String supportedType = keyManager.zzb().toString();
        // For example, requesting String.class from a manager that supports zzggy produces
        // "Primitive type java.lang.String not supported by key manager of type class …, which
        // only supports: class …zzggy".
        throw new GeneralSecurityException(StringUtils.appendAll("Primitive type ", primitiveName, " not supported by key manager of type ", managerType, ", which only supports: ").append(supportedType).toString());
    }
}
