/*
 * Carries only a kind number in a final field, with no behaviour of its own.
 */
package unnamed;

/**
 * A coroutine-select handler constant of ColorClockRenderer; kind tells the handlers apart.
 */
public final class SelectorHandler {
    public final int kind;

    public SelectorHandler(int kind) {
        this.kind = kind;
    }
}
