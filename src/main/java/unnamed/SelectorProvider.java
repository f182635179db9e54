/*
 * Carries only a kind number in a final field and adds no methods.
 */
package unnamed;

/**
 * A coroutine-select provider constant of ColorClockRenderer; kind tells the providers apart.
 */
public final class SelectorProvider {
    public final int kind;

    public SelectorProvider(int kind) {
        this.kind = kind;
    }
}
