package unnamed;

import com.google.firebase.components.ComponentContainer;

/**
 * The container a restricted view (ConfigUpdateHandler kind 7) hands the declared requests on to.
 */
public interface ComponentRuntimeAccess extends ComponentContainer {
}
