/*
 * Stores the bounds and step without checking them; EMPTY uses first 1 and last 0, so first is
 * past last.
 */
package unnamed;

/**
 * The ints from first to last inclusive, by step; empty when first is past last.
 */
public final class IntRangeValue {
    public static final IntRangeValue EMPTY = new IntRangeValue(1, 0, 1);

    public final int first;
    public final int last;
    public final int step;

    public IntRangeValue(int first, int last, int step) {
        this.first = first;
        this.last = last;
        this.step = step;
    }
}
