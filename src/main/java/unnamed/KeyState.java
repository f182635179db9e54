/*
 * Three key states; unlike KeyEntry.Status, there is no unknown value.
 */
package unnamed;

/**
 * The state of a key in a monitored keyset.
 */
public enum KeyState {
    ENABLED, DISABLED, DESTROYED
}
