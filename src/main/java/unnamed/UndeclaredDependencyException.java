/*
 * Signals a request for a dependency outside a component's declared set; it only passes its
 * message on to DependencyException.
 */
package unnamed;

import com.google.firebase.components.DependencyException;

/**
 * A component asked for a dependency it did not declare (ConfigUpdateHandler kind 7).
 */
public final class UndeclaredDependencyException extends DependencyException {
    public UndeclaredDependencyException(String message) {
        super(message);
    }
}
