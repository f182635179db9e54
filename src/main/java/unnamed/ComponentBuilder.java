/*
 * Stores only the kind code, which is fixed at construction.
 */
package unnamed;

/**
 * Builds the parts of an ad component of the given kind.
 */
public final class ComponentBuilder {
    public final int kind;

    public ComponentBuilder(int kind) {
        this.kind = kind;
    }
}
