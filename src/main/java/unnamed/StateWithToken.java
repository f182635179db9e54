/*
 * Holds one final token reference, set once in the constructor; the class is open so subclasses
 * can add state.
 */
package unnamed;

/**
 * A continuation state that carries the token of a resume in progress (null when none).
 */
public class StateWithToken {
    public final Object token;

    public StateWithToken(Object token) {
        this.token = token;
    }
}
