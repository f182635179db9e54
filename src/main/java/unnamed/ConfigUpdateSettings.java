/*
 * Acts as a listener itself and passes each error on to every registered update listener, in the
 * order they were added.
 */
package unnamed;

import com.google.firebase.remoteconfig.ConfigUpdateListener;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The update listeners of a real-time stream: an error goes to each of them.
 */
public final class ConfigUpdateSettings implements ConfigUpdateListener {
    public final Set<ConfigUpdateListener> listeners = new LinkedHashSet<>();

    @Override
    public final void onError(Exception error) {
        // With an empty set the error goes nowhere; a listener that throws stops the listeners
        // after it from hearing the error.
        for (ConfigUpdateListener listener : listeners) {
            listener.onError(error);
        }
    }
}
