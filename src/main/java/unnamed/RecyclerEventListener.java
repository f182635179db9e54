package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Subclasses must handle both scroll and visibility callbacks from a RecyclerView.
 */
public abstract class RecyclerEventListener {

    public abstract void onItemScrolled(RecyclerView recyclerView, int i, int i2);

    public abstract void onItemVisible(RecyclerView recyclerView, int i);
}
