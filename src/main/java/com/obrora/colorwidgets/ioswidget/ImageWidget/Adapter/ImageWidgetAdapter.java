/*
 * Shows three previews of the photo widget, one per size, and sizes each row from the screen width
 * when its holder is created. The previews array is the shared state: a caller stores a rendered
 * Bitmap at an index and rebinds that row. onBindViewHolder then shows that Bitmap, or the
 * matching PLACEHOLDERS drawable while the slot is still null.
 */
package com.obrora.colorwidgets.ioswidget.ImageWidget.Adapter;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.obrora.colorwidgets.ioswidget.R;

import unnamed.BaseRecyclerAdapter;
import unnamed.CanvasFactory;
import unnamed.PreviewViewHolderBase;

/**
 * The photo widget drawn in its three sizes (small, medium, large), side by side. A size not drawn
 * yet shows its placeholder. A tap hands over the tapped view.
 */
public final class ImageWidgetAdapter extends BaseRecyclerAdapter<ImageWidgetAdapter.PreviewHolder> {

    /**
     * Gets the clicked View, not a position, so any lookup must be done from the View.
     */
    public interface ItemClick {
        void onItemClick(View v);
    }

    public static final class PreviewHolder extends PreviewViewHolderBase {
        public final ImageView preview;

        public PreviewHolder(View itemView) {
            super(itemView);
            preview = itemView.findViewById(R.id.im_preview);
        }
    }

    /**
     * Holds one drawable per size, in the same order as previews, so both arrays must keep length
     * 3.
     */
    private static final int[] PLACEHOLDERS = {R.drawable.im_photo_mark1, R.drawable.im_photo_mark2, R.drawable.im_photo_mark3};

    /** The drawn widget per size: index 0 small, 1 medium, 2 large. */
    public final Bitmap[] previews = new Bitmap[3];
    public final ItemClick listener;

    public ImageWidgetAdapter(ItemClick listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return previews.length;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder sized for one widget size is never
        // recycled into another.
        return position;
    }

    /**
     * Small is a square of 4/10 of the screen width, medium 8/10 wide at the widget's 800:377,
     * large a square of 8/10.
     */
    @Override
    public PreviewHolder onCreateViewHolder(RecyclerView recyclerView, int viewType) {
        View view = CanvasFactory.inflate(recyclerView, R.layout.item_image_preview, recyclerView, false);
        PreviewHolder holder = new PreviewHolder(view);
        int width = view.getResources().getDisplayMetrics().widthPixels;
        ViewGroup.LayoutParams params = holder.preview.getLayoutParams();
        // Multiplying before dividing keeps integer precision. On a screen 1080 px wide, small is
        // 432 px wide, and medium and large are 864 px wide.
        params.width = viewType == 0 ? width * 4 / 10 : width * 8 / 10;
        // Medium's height follows 800:377, so 864 px wide gives 864 * 377 / 800 = 407 px after
        // integer division. Small and large stay square.
        params.height = viewType == 1 ? params.width * 377 / 800 : params.width;
        holder.preview.setLayoutParams(params);
        // The listener receives the whole row view, not the ImageView inside it.
        view.setOnClickListener(listener::onItemClick);
        return holder;
    }

    @Override
    public void onBindViewHolder(PreviewHolder holder, int position) {
        if (previews[position] == null) {
            holder.preview.setImageResource(PLACEHOLDERS[position]);
        } else {
            holder.preview.setImageBitmap(previews[position]);
        }
    }
}
