package unnamed;

/**
 * A simple struct for a flag and a name.
 *
 * Exposes two public final fields: {@link #enabled} and {@link #name}.
 *
 */
public final class NamedFlag {

    public final boolean enabled;
    public final String name;

    public NamedFlag(String name, boolean enabled) {
        this.enabled = enabled;
        this.name = name;
    }
}
