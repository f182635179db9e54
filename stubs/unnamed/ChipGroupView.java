// Stand-in: material's ChipGroup of versions after 1.4.0 (checked-state listener F, checkable group G), named by CallbackBridge.
package unnamed;

import com.google.android.material.internal.CheckableGroup;

import java.util.List;

public class ChipGroupView {
    public OnCheckedStateChangeListener F;
    public final CheckableGroup G = new CheckableGroup();

    public interface OnCheckedStateChangeListener {
        void onCheckedChanged(ChipGroupView group, List<Integer> checkedIds);
    }
}
