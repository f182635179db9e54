/*
 * Holds one optional bitmap per size in previews and always shows three items. setPreview stores a
 * rendered bitmap and asks the base adapter to refresh. Binding then picks between the stored
 * bitmap and a numbered placeholder.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obrora.colorwidgets.ioswidget.R;
import com.obrora.colorwidgets.ioswidget.WorldClockWidget.ItemClick;

/**
 * The world clock's three size previews. Each shows its placeholder until the cities of that
 * size are picked; a tap hands the tapped position to the listener.
 */
public final class ClockPreviewAdapter extends BaseRecyclerAdapter<PreviewAdapter.PreviewHolder> {
    public final ItemClick listener;
    public final Bitmap[] previews = new Bitmap[3];

    public ClockPreviewAdapter(ItemClick listener) {
        this.listener = listener;
    }

    /**
     * size is 1 or 2 (small widget) or 3 (medium widget).
     */
    public final void setPreview(Bitmap bitmap, int size) {
        // size must be 1 to 3; any other value throws ArrayIndexOutOfBoundsException before
        // updatePhotos runs.
        previews[size - 1] = bitmap;
        updatePhotos();
    }

    @Override
    public int getItemCount() {
        return 3;
    }

    @Override
    public int getItemViewType(int position) {
        // Using the position as the view type keeps each holder to one position, which both the
        // choice of square or wide layout and the click handler rely on.
        return position;
    }

    @Override
    public PreviewAdapter.PreviewHolder onCreateViewHolder(RecyclerView recyclerView, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view itself.
        View view = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.widget_item_preview, recyclerView, false);
        PreviewAdapter.PreviewHolder holder = new PreviewAdapter.PreviewHolder(view);
        // Sizes 1 and 2 are drawn for the small widget (square), size 3 for the medium one (wide).
        holder.imageView.setLayoutParams(PreviewAdapter.previewParams(view, viewType == 2 ? 1 : 0));
        holder.imageView.setOnClickListener(v -> listener.onItemClick(holder.itemViewType));
        return holder;
    }

    @Override
    public void onBindViewHolder(PreviewAdapter.PreviewHolder holder, int position) {
        if (previews[position] == null) {
            holder.imageView.setImageResource(position == 0 ? R.drawable.im_photo_mark1
                    : position == 1 ? R.drawable.im_photo_mark2 : R.drawable.im_photo_mark3);
        } else {
            holder.imageView.setImageBitmap(previews[position]);
        }
    }
}
