/*
 * Maps a lifecycle state to the event that leaves it, either moving down toward destruction or up
 * toward resumption.
 */
package unnamed;

import androidx.lifecycle.Lifecycle.Event;
import androidx.lifecycle.Lifecycle.State;

public final class LifecycleEventMappingKt {

    public static Event downEventFor(State state) {
        WidgetUtils.checkParameterNotNull(state, "state");
        int ordinal = state.ordinal();
        // By ordinal: 2 (CREATED) gives ON_DESTROY, 3 (STARTED) gives ON_STOP, 4 (RESUMED) gives
        // ON_PAUSE, and any other state gives null.
        return ordinal != 2 ? ordinal != 3 ? ordinal != 4 ? null : Event.ON_PAUSE : Event.ON_STOP : Event.ON_DESTROY;
    }

    public static Event upEventFor(State state) {
        WidgetUtils.checkParameterNotNull(state, "state");
        int ordinal = state.ordinal();
        // 1 (INITIALIZED) gives ON_CREATE, 2 (CREATED) gives ON_START, 3 (STARTED) gives
        // ON_RESUME, and any other state, including RESUMED, gives null.
        return ordinal != 1 ? ordinal != 2 ? ordinal != 3 ? null : Event.ON_RESUME : Event.ON_START : Event.ON_CREATE;
    }
}
