/*
 * An immutable named token whose toString wraps the name in angle brackets; for example, name
 * CLOSED prints as <CLOSED>.
 */
package unnamed;

/**
 * A named marker value stored in a state slot.
 */
public final class Decision {
    public final String name;

    public Decision(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "<" + name + ">";
    }
}
