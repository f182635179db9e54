/*
 * Carries only an int index set at construction; instances compare by identity, not by index.
 */
package unnamed;

/**
 * A shared constant told apart from its siblings by its index.
 */
public final class IndexedAction {
    public final int index;

    public IndexedAction(int index) {
        this.index = index;
    }
}
