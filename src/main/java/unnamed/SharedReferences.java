/*
 * Holds two static AtomicReference slots that start out null. Any class can read them or swap
 * their contents atomically, without creating an instance.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public abstract class SharedReferences {
    public static final AtomicReference firstReference = new AtomicReference();
    public static final AtomicReference secondReference = new AtomicReference();

    static {
        new AtomicBoolean();
    }
}
