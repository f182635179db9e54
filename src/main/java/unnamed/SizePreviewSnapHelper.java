/*
 * Adjusts where a fling of the size previews comes to rest and can limit it to the neighbouring
 * preview.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Snap helper of the add screens' size previews: the preview that stops in the middle is the
 * chosen size. Kind 0 lets a fling pass several previews; kind 1 moves at most one preview per
 * fling.
 */
public final class SizePreviewSnapHelper extends LinearSnapHelper {
    public final int kind;

    public SizePreviewSnapHelper(int kind) {
        this.kind = kind;
    }

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        int target = super.findTargetSnapPosition(layoutManager, velocityX, velocityY);
        View current = findSnapView(layoutManager);
        // Kind 0, no target, or no view to measure from all keep the base LinearSnapHelper result.
        if (kind == 0 || target == RecyclerView.NO_POSITION || current == null) {
            return target;
        }
        int position = layoutManager.getPosition(current);
        // Clamps the target to one step either side of the current preview: from position 3, a
        // target of 7 gives 4 and a target of 0 gives 2.
        return Math.max(position - 1, Math.min(position + 1, target));
    }
}
