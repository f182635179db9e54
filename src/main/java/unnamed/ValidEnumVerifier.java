/*
 * Protobuf enum verifier that accepts a number exactly when EnumLookup.forNumber maps it to a
 * non-null value.
 */
package unnamed;

import com.google.protobuf.Internal$EnumVerifier;

public final class ValidEnumVerifier implements Internal$EnumVerifier {
    public static final ValidEnumVerifier INSTANCE = new ValidEnumVerifier();

    @Override
    public final boolean isInRange(int number) {
        return EnumLookup.forNumber(number) != null;
    }
}
