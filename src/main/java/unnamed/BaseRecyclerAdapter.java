/*
 * Base adapter that records each holder's view type on the holder as it is created. Subclasses
 * implement the RecyclerView overload instead of the usual ViewGroup one.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the app's list adapters. Subclasses create their holders from the RecyclerView itself;
 * each holder gets the view type it was created for, so onBindViewHolder can switch on it.
 */
public abstract class BaseRecyclerAdapter<VH extends PreviewViewHolderBase> extends RecyclerView.Adapter<VH> {

    public abstract VH onCreateViewHolder(RecyclerView recyclerView, int viewType);

    @Override
    public abstract void onBindViewHolder(VH holder, int position);

    @Override
    public final VH onCreateViewHolder(ViewGroup parent, int viewType) {
        // The cast assumes the parent is always the RecyclerView, which holds when the adapter is
        // attached to one.
        VH holder = onCreateViewHolder((RecyclerView) parent, viewType);
        // The type is stored before the holder is returned, so it is set before any bind.
        holder.itemViewType = viewType;
        return holder;
    }

    /**
     * Redraws every item from the adapter's current data.
     */
    public final void updatePhotos() {
        // notifyDataSetChanged rebinds every visible item, even when only one changed.
        notifyDataSetChanged();
    }
}
