/*
 * Finds a view by id below a root for the binding classes, searching each direct child's subtree
 * in child order and returning the first match.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * View lookup for the hand-written view bindings.
 */
public final class ViewFinder {

    /**
     * Finds the view with the given id among the descendants of rootView's direct children (the
     * root itself is not matched). Returns null when rootView is not a ViewGroup or no child holds
     * the id.
     */
    public static View findChildViewById(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            // findViewById also matches the child itself, so a direct child that has the id is
            // found.
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
