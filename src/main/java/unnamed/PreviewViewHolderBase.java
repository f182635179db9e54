/*
 * Common ViewHolder base that adds one mutable int, itemViewType, which stays 0 until it is set.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder of the app's adapters; itemViewType is the view type it was created for (set by
 * BaseRecyclerAdapter).
 */
public abstract class PreviewViewHolderBase extends RecyclerView.ViewHolder {
    public int itemViewType;

    public PreviewViewHolderBase(View itemView) {
        super(itemView);
    }
}
