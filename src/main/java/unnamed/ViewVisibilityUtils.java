/*
 * Holds a platform transition helper and one created by reflection when the class loads.
 * setVisibilityForAll applies a single visibility to every view in a list.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;

public abstract class ViewVisibilityUtils {
    public static final PlatformTransitionImpl defaultHelper = new PlatformTransitionImpl();
    public static final TransitionImplBase reflectedHelper;

    static {
        TransitionImplBase impl = null;
        try {
            // If reflective construction throws, reflectedHelper is left null and the class still
            // loads.
            impl = (TransitionImplBase) SupportTransitionImpl.class.getDeclaredConstructor().newInstance();
        } catch (Exception e) {
        }
        reflectedHelper = impl;
    }

    public static void setVisibilityForAll(ArrayList list, int visibility) {
        // A null list is a no-op; views are updated from the last index to the first.
        if (list == null) {
            return;
        }
        for (int i = list.size() - 1; i >= 0; --i) {
            ((View) list.get(i)).setVisibility(visibility);
        }
    }
}
