// Stand-in: appcompat's menu item (obfuscated members) whose action-provider visibility CallbackBridge forwards.
package unnamed;

public class MenuItemImpl {
    /** The menu holding the item. */
    public MenuBuilder n;
}
