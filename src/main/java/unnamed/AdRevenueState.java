package unnamed;

/**
 * Process-wide state of the paid-impression logging.
 */
public final class AdRevenueState {
    /**
     * Micros of paid ad value not yet reported in a one-cent batch.
     */
    public static float pendingRevenueMicros;
}
