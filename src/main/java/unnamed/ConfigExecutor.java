/*
 * Holds, in a final field, the Executor given at construction.
 */
package unnamed;

import java.util.concurrent.Executor;

/**
 * The executor a config client runs its work on.
 */
public final class ConfigExecutor {
    public final Executor executor;

    public ConfigExecutor(Executor executor) {
        this.executor = executor;
    }
}
