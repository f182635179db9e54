/*
 * Adds one mutable slot, intercepted, to a continuation; it is null until something sets it.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A continuation that keeps the intercepted form of itself once it was asked for (see
 * ColorClockRenderer.intercepted).
 */
public abstract class ContinuationImpl implements Continuation<Object> {
    public Continuation intercepted;
}
