/*
 * Mutable holder for one value, with equality and hash based only on that value.
 */
package unnamed;

public final class ValueHolder2 implements Cloneable {
    public MultiModeHelper value;

    @Override // java.lang.Object
    public final ValueHolder2 clone() {
        try {
            // A shallow copy: the clone and the original share the same value object.
            return (ValueHolder2) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }

    public final boolean valueEquals(Object obj) {
        return (obj instanceof ValueHolder2) && ObjectComparison.areEqual(this.value, ((ValueHolder2) obj).value);
    }

    public final int valueHashCode() {
        MultiModeHelper obj = this.value;
        // A null value hashes to 0, so two holders with null values hash and compare equal.
        return obj != null ? obj.hashCode() : 0;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        return (obj instanceof ValueHolder2) && valueEquals(obj);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return valueHashCode();
    }
}
