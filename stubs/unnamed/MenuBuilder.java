// Stand-in: appcompat's menu (obfuscated members) named by CallbackBridge.
package unnamed;

public class MenuBuilder {
    /** Set when the visible items must be worked out again. */
    public boolean h;
    public boolean structureChanged;

    /** The items changed. */
    public void p(boolean structureChanged) {
        // Leaves h unset and tells no presenters here, where appcompat's menu marks its visible
        // and action items stale.
        this.structureChanged |= structureChanged;
    }
}
