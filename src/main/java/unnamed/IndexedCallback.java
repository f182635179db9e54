/*
 * Carries only an int index set at construction; equality is identity because equals is not
 * overridden.
 */
package unnamed;

/**
 * A shared constant told apart from its siblings by its index.
 */
public final class IndexedCallback {
    public final int index;

    public IndexedCallback(int index) {
        this.index = index;
    }
}
