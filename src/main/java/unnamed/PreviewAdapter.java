/*
 * Backs a three-row list whose positions double as view types: position 0 is the small preview, 1
 * the medium and 2 the large. onCreateViewHolder sizes each row's image from the screen width and
 * wires taps to whichever listener type was given. onBindViewHolder shows the matching bitmap or
 * its placeholder. New previews arrive through setPreviews, which stores all three and then calls
 * updatePhotos.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.obrora.colorwidgets.ioswidget.Model.ItemWidget;
import com.obrora.colorwidgets.ioswidget.NoteWidget.NoteWidgetAdapter;
import com.obrora.colorwidgets.ioswidget.R;
import com.obrora.colorwidgets.ioswidget.WorldClockWidget.ItemClick;

/**
 * The three size previews (small, medium, large) of an add screen; kind tells the screens apart
 * (0 colour clock). bitmap1..3 are the rendered previews; a preview not rendered yet shows its
 * placeholder. A tap hands the tapped position to the listener, when there is one.
 */
public final class PreviewAdapter extends BaseRecyclerAdapter<PreviewAdapter.PreviewHolder> {
    /**
     * Typed Object so one adapter can serve either ItemClick or
     * NoteWidgetAdapter.itemClickInterface; with anything else, null included, taps do nothing.
     */
    public final Object listener;
    public final int kind;
    public Bitmap bitmap1;
    public Bitmap bitmap2;
    public Bitmap bitmap3;

    public PreviewAdapter(Object listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    /**
     * Shows the small, medium and large previews.
     */
    public final void setPreviews(Bitmap small, Bitmap medium, Bitmap large) {
        bitmap1 = small;
        bitmap2 = medium;
        bitmap3 = large;
        // All three fields are assigned before updatePhotos is called, so it reads the new
        // bitmaps.
        updatePhotos();
    }

    /**
     * Kind 3 (note): renders the widget's note in the three sizes, as the widget provider draws
     * it, and shows them.
     */
    public final void updatePreview(Context context, ItemWidget widget) {
        setPreviews(WidgetUtils.renderSmallWidget(context, widget), WidgetUtils.renderWideWidget(context, widget),
                WidgetUtils.renderLargeWidget(context, widget));
    }

    @Override
    public int getItemCount() {
        return 3;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes every row a distinct view type. onCreateViewHolder can then
        // size each row by viewType, and RecyclerView never reuses a holder for a row of another
        // size.
        return position;
    }

    @Override
    public PreviewHolder onCreateViewHolder(RecyclerView recyclerView, int viewType) {
        View view = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.widget_item_preview, recyclerView, false);
        PreviewHolder holder = new PreviewHolder(view);
        holder.imageView.setLayoutParams(previewParams(view, viewType));
        holder.imageView.setOnClickListener(v -> {
            // The reported value is itemViewType, which equals the position because
            // getItemViewType returns the position.
            if (listener instanceof ItemClick) {
                ((ItemClick) listener).onItemClick(holder.itemViewType);
            } else if (listener instanceof NoteWidgetAdapter.itemClickInterface) {
                ((NoteWidgetAdapter.itemClickInterface) listener).onItemClick(holder.itemViewType);
            }
        });
        return holder;
    }

    /**
     * Small and large previews are squares of 2/5 and 4/5 of the screen width, the medium one a
     * 800:377 strip 4/5 of the screen wide, each centred in the item.
     */
    public static RelativeLayout.LayoutParams previewParams(View item, int viewType) {
        // For a width of 1080: the small preview is 432x432, the medium 864 by 864*377/800 = 407
        // after integer division, and the large 864x864. Each product is taken before its
        // division, in left-to-right order.
        int width = item.getResources().getDisplayMetrics().widthPixels;
        ViewGroup.LayoutParams itemParams = item.findViewById(R.id.rl).getLayoutParams();
        // Widens the item's rl container to the full screen width so CENTER_IN_PARENT centres the
        // preview across the screen. This changes the inflated view's own params object in place.
        itemParams.width = width;
        RelativeLayout.LayoutParams params;
        if (viewType == 0) {
            params = new RelativeLayout.LayoutParams(width * 2 / 5, width * 2 / 5);
        } else if (viewType == 1) {
            params = new RelativeLayout.LayoutParams(width * 4 / 5, width * 4 / 5 * 377 / 800);
        } else {
            params = new RelativeLayout.LayoutParams(width * 4 / 5, width * 4 / 5);
        }
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        return params;
    }

    @Override
    public void onBindViewHolder(PreviewHolder holder, int position) {
        // Positions past 1 all use bitmap3, and a null bitmap falls back to the placeholder
        // drawable for the same size slot.
        Bitmap bitmap = position == 0 ? bitmap1 : position == 1 ? bitmap2 : bitmap3;
        if (bitmap == null) {
            holder.imageView.setImageResource(position == 0 ? R.drawable.im_photo_mark1
                    : position == 1 ? R.drawable.im_photo_mark2 : R.drawable.im_photo_mark3);
        } else {
            holder.imageView.setImageBitmap(bitmap);
        }
    }

    public static final class PreviewHolder extends PreviewViewHolderBase {
        public final ImageView imageView;

        public PreviewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.im_preview);
        }
    }
}
