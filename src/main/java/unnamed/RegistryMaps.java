/*
 * Holds copies of a builder's primitive and keyset maps, so later changes to the builder's maps do
 * not reach them.
 */
package unnamed;

import java.util.HashMap;

@SuppressWarnings("rawtypes")
public final class RegistryMaps {
  public final HashMap primitives;
  public final HashMap keysets;

  public RegistryMaps(RegistryMapsBuilder builder) {
    primitives = new HashMap(builder.primitives);
    keysets = new HashMap(builder.keysets);
  }
}
