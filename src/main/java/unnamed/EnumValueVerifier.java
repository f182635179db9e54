/*
 * Accepts an int only when it maps to one of four EnumValues constants, namely 0, 1, 2 and 1000.
 * Any other value, such as 3 or -1, is rejected.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzhbu;

public final class EnumValueVerifier implements zzhbu {

    /**
     * The class holds no state, so this one instance serves every caller.
     */
    public static final EnumValueVerifier INSTANCE = new EnumValueVerifier();

    public final boolean zza(int i) {
        EnumValues enumValues;
        if (i == 0) {
            enumValues = EnumValues.ENUM_FALSE;
        } else if (i == 1) {
            enumValues = EnumValues.ENUM_TRUE;
        } else if (i == 2) {
            enumValues = EnumValues.ENUM_FAILURE;
        } else if (i != 1000) {
            enumValues = null;
        } else {
            enumValues = EnumValues.ENUM_UNKNOWN;
        }
        return enumValues != null;
    }
}
