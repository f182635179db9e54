/*
 * A mutable slot with one untyped field, state, which is null until something assigns it.
 */
package unnamed;

/**
 * The last state a config client reached.
 */
public final class ConfigStateHolder {
    public Object state;
}
