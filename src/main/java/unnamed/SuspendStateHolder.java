package unnamed;

/**
 * Markers of a dispatched continuation's reuse slot.
 */
public final class SuspendStateHolder {
    /**
     * The slot is taken by a suspension in progress.
     */
    public static final Decision CLAIMED = new Decision("REUSABLE_CLAIMED");
}
