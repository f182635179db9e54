/*
 * Pairs the dependency set with the published event types. Both sets are kept as passed, so later
 * changes to them show through.
 */
package unnamed;

import java.util.Set;

/**
 * A component's declarations: the dependencies it may ask for and the event types it publishes.
 */
public final class ComponentRegistration {
    public final Set<ComponentDependency> dependencies;
    public final Set<Class<?>> publishes;

    public ComponentRegistration(Set<ComponentDependency> dependencies, Set<Class<?>> publishes) {
        this.dependencies = dependencies;
        this.publishes = publishes;
    }
}
