/*
 * Holds only an int index fixed at construction; equality falls back to Object identity.
 */
package unnamed;

/**
 * A shared constant told apart from its siblings by its index.
 */
public final class IndexedSymbol {
    public final int index;

    public IndexedSymbol(int index) {
        this.index = index;
    }
}
