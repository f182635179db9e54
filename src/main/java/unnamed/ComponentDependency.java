/*
 * Ties a Qualified key to its mode and injection codes in final fields; nothing here checks that
 * the codes are within range.
 */
package unnamed;

import com.google.firebase.components.Qualified;

/**
 * One dependency a component declares: its key, how it is injected (0 direct, 1 provider,
 * 2 deferred) and its mode (2 a set of values).
 */
public final class ComponentDependency {
    public final Qualified key;
    public final int mode;
    public final int injection;

    public ComponentDependency(Qualified key, int mode, int injection) {
        this.key = key;
        this.mode = mode;
        this.injection = injection;
    }
}
