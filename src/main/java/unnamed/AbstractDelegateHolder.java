/*
 * Base type whose subclasses share a public, mutable Delegate reference field.
 */
package unnamed;

public abstract class AbstractDelegateHolder {
    public Delegate delegate;
}
