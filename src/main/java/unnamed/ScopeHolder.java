/*
 * Maps each class to its single instance in a plain, unsynchronized HashMap.
 */
package unnamed;

/**
 * The scope an ad component keeps its single instances in.
 */
public final class ScopeHolder {
    public final java.util.Map<Class<?>, Object> instances = new java.util.HashMap<>();
}
