/*
 * Carries only a kind number in a final field and has no methods of its own.
 */
package unnamed;

/**
 * A coroutine-select factory constant of ColorClockRenderer; kind tells the factories apart.
 */
public final class SelectorFactory {
    public final int kind;

    public SelectorFactory(int kind) {
        this.kind = kind;
    }
}
