/*
 * Holds per-view data in a static map whose keys are weakly held.
 */
package unnamed;

import java.util.WeakHashMap;

/**
 * Per-view data kept while the views live.
 */
public final class ViewRegistry {
    public static final WeakHashMap viewMap = new WeakHashMap();
}
