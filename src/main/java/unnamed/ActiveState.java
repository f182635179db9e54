/*
 * A singleton marker: use INSTANCE. Its only behaviour is toString returning "Active".
 */
package unnamed;

/**
 * The state of a continuation that is neither resumed nor cancelled.
 */
public final class ActiveState {
    public static final ActiveState INSTANCE = new ActiveState();

    @Override
    public String toString() {
        return "Active";
    }
}
