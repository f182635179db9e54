/*
 * ConfigUpdateError subtype that adds nothing, forwarding its string and int unchanged.
 */
package unnamed;

public final class StringIntEntry extends ConfigUpdateError {
    public StringIntEntry(String str, int i) {
        super(str, i);
    }
}
