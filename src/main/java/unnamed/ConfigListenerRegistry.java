/*
 * Keeps the listeners of one owning handler in the order they were added, with a flag that tells
 * two registries of the same owner apart.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The listeners of one config client (kind 8); the flag tells the two registries apart.
 */
public final class ConfigListenerRegistry {
    public final ConfigUpdateHandler owner;
    public final boolean secondary;
    /**
     * A LinkedHashSet, so a listener added twice is kept once and iteration follows the order of
     * adding.
     */
    public final Set<Object> listeners = new LinkedHashSet<>();

    public ConfigListenerRegistry(ConfigUpdateHandler owner, boolean secondary) {
        this.owner = owner;
        this.secondary = secondary;
    }
}
