/*
 * Value object for a not-met constraints state carrying an int reason code; equality, hashing and
 * the string form depend only on that code, so two instances with the same reason compare equal.
 */
package unnamed;

public final class ConstraintsNotMet extends ConstraintsState {
    public final int reason;

    public ConstraintsNotMet(int i) {
        this.reason = i;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ConstraintsNotMet)) return false;
        ConstraintsNotMet that = (ConstraintsNotMet) other;
        return this.reason == that.reason;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.reason);
    }

    @Override
    public final String toString() {
        return "ConstraintsNotMet(reason=" + this.reason + ")";
    }
}
