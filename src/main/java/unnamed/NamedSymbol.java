/*
 * Wraps a name for printing, so symbol "NONE" prints as "<NONE>". equals isn't overridden, so
 * instances compare by identity.
 */
package unnamed;

/**
 * A marker value compared by identity (such as NONE or PENDING), printed as its name.
 */
public final class NamedSymbol {
    public final String symbol;
    public final int kind;

    public NamedSymbol(String symbol, int kind) {
        this.symbol = symbol;
        this.kind = kind;
    }

    @Override
    public String toString() {
        return "<" + symbol + ">";
    }
}
