/*
 * Abstract CharSequence base with no members, so every CharSequence method is left to subclasses.
 */
package unnamed;

public abstract class CharSequenceBase implements CharSequence {
}
