package unnamed;

/**
 * The default-state marker of ColorClockRenderer, compared by identity.
 */
public final class DefaultState {
}
