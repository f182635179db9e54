package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Subclasses must handle both scroll and visibility callbacks from a RecyclerView. It is the
 * RecyclerView's scroll listener: onScrolled and onScrollStateChanged arrive here under these names.
 */
public abstract class RecyclerEventListener extends RecyclerView.OnScrollListener {

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        onItemScrolled(recyclerView, dx, dy);
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        onItemScrollStateChanged(recyclerView, newState);
    }

    public abstract void onItemScrolled(RecyclerView recyclerView, int dx, int dy);

    public abstract void onItemScrollStateChanged(RecyclerView recyclerView, int newState);
}
