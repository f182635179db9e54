package unnamed;

/**
 * The performance monitoring settings resolved for this run (handed to PerfInitializer).
 */
public final class SessionState {
}
