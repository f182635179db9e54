/*
 * Immutable holder pairing an integer type id with a label.
 */
package unnamed;

public final class FieldPair {
    public final int typeId;
    public final String label;

    public FieldPair(int typeId, String label) {
        this.typeId = typeId;
        this.label = label;
    }
}
