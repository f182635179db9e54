/*
 * Keeps providers in one mutable HashMap, which is unsynchronized and accepts null keys and
 * values.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Providers by key (ConfigUpdateHandler kind 4 keeps two).
 */
public final class ProviderRegistry {
    public final Map<Object, Object> providers = new HashMap<>();
}
