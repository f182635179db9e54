/*
 * Holds a lock object plus a state, starting at 1, and a timestamp, starting at 0, both volatile
 * so every thread sees writes without locking.
 */
package unnamed;

public final class SyncState {
    public final Object lock = new Object();
    public volatile int state = 1;
    public volatile long timestamp = 0;

    public SyncState() {}
}
