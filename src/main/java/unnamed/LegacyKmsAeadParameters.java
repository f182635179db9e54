/*
 * Immutable value holding a key URI and a variant, with equality, hashing and a readable string
 * built from both fields.
 */
package unnamed;

import java.util.Objects;

public final class LegacyKmsAeadParameters extends KeyParameters {
  public final String keyUri;

  public final LegacyKmsAeadVariant variant;

  @Override
  public final boolean hasIdRequirement() {
    // Every variant except NO_PREFIX requires a key id.
    return variant != LegacyKmsAeadVariant.NO_PREFIX;
  }

  public LegacyKmsAeadParameters(String keyUri, LegacyKmsAeadVariant variant) {
    this.keyUri = keyUri;
    this.variant = variant;
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof LegacyKmsAeadParameters)) {
      return false;
    }
    LegacyKmsAeadParameters that = (LegacyKmsAeadParameters) o;
    return that.keyUri.equals(keyUri) && that.variant.equals(variant);
  }

  @Override
  public int hashCode() {
    // The class object is mixed into the hash along with both fields.
    return Objects.hash(LegacyKmsAeadParameters.class, keyUri, variant);
  }

  @Override
  public String toString() {
    String variantString = variant.name;
    return "LegacyKmsAead Parameters (keyUri: " + keyUri + ", variant: " + variantString + ")";
  }
}
