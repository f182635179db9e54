/*
 * Pairs a kind number with a provider object in two final fields and has no behaviour of its own.
 */
package unnamed;

/**
 * Holds a provider; kind tells the holders apart.
 */
public final class ProviderHolder {
    public final int kind;
    public final Object provider;

    public ProviderHolder(int kind, Object provider) {
        this.kind = kind;
        this.provider = provider;
    }
}
