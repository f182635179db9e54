/*
 * An abstract suspend block whose create builds a fresh continuation for a given receiver and
 * completion.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A suspend block that builds its own continuation for a receiver and a completion.
 */
public abstract class CoroutineLambda {
    public abstract Continuation create(Object receiver, Continuation completion);
}
