/*
 * Abstract ContextWrapper that starts with no base context, passing null to its superclass.
 */
package unnamed;

import android.content.ContextWrapper;

public abstract class BaseContextWrapper extends ContextWrapper {
    public static final int MODE_DEFAULT = 0;

    protected BaseContextWrapper() {
        super(null);
    }
}
