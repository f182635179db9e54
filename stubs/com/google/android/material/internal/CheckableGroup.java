// Stand-in: material's CheckableGroup (material 1.7+; the build has 1.4.0, the newest aapt1 can link).
package com.google.android.material.internal;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class CheckableGroup {
    public final Set<Integer> checkedIds = new LinkedHashSet<>();

    /** The checked ids in order. */
    public List<Integer> b(Object parent) {
        // The parent argument is ignored; ids come in the set's insertion order.
        return new ArrayList<>(checkedIds);
    }

    public interface OnCheckedStateChangeListener {
        void onCheckedStateChanged(Set<Integer> checkedIds);
    }
}
