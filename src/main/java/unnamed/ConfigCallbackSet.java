package unnamed;

/**
 * The fetch callbacks a real-time update stream keeps (ConfigUpdateHandler kind 12).
 */
public final class ConfigCallbackSet {
}
