/*
 * Mutable holder for two ints that callers read and write directly.
 */
package unnamed;

public final class IntPair {
    public int first;
    public int second;
}
