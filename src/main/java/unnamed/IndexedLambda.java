/*
 * Holds only an int index fixed at construction; two instances with equal index are still distinct
 * objects.
 */
package unnamed;

/**
 * A shared constant told apart from its siblings by its index.
 */
public final class IndexedLambda {
    public final int index;

    public IndexedLambda(int index) {
        this.index = index;
    }
}
