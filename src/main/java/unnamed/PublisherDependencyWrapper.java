/*
 * Guards a Publisher by checking each event's type against a fixed set before passing the event
 * on.
 */
package unnamed;

import com.google.firebase.components.DependencyException;
import com.google.firebase.events.Event;
import com.google.firebase.events.Publisher;

import java.util.Set;

/**
 * Lets a component publish only the event types it declared.
 */
public final class PublisherDependencyWrapper implements Publisher {
    public final Set allowedTypes;
    public final Publisher delegate;

    public PublisherDependencyWrapper(Set allowedTypes, Publisher delegate) {
        this.allowedTypes = allowedTypes;
        this.delegate = delegate;
    }

    @Override
    public final void publish(Event<?> event) {
        // The check comes first, so an undeclared event throws DependencyException and never
        // reaches the delegate; the message includes the event's toString.
        if (!allowedTypes.contains(event.getType())) {
            throw new DependencyException(String.format("Attempting to publish an undeclared event %s.", event));
        }
        delegate.publish(event);
    }
}
