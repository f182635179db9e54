/*
 * Fills a grid of day counter style previews. Each cell is an ImageView sized from the screen
 * width, drawn by DayCounterRenderer for the widget's size and the cell's position, and framed
 * when that position equals the widget's current style. A tap passes the position to the listener
 * and then calls updatePhotos to rebind the cells, so the frame moves once the listener has
 * changed the widget.
 */
package com.obrora.colorwidgets.ioswidget.DayCounterWidget;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.obrora.colorwidgets.ioswidget.Model.ItemWidget;
import com.obrora.colorwidgets.ioswidget.R;

import unnamed.BaseRecyclerAdapter;
import unnamed.DayCounterRenderer;
import unnamed.PreviewViewHolderBase;

/**
 * The day counter's styles in the customize screen's grid, each drawn as the widget would look in
 * it; the current style is framed and a tap reports the tapped style.
 */
public final class DayCountStyleAdapter extends BaseRecyclerAdapter<PreviewViewHolderBase> {

    /**
     * Click callback for the style list; it receives one int per click.
     */
    public interface itemClickInterface {
        void onItemClick(int i);
    }

    public final ItemWidget widget;
    public final itemClickInterface listener;

    /** mode: the caller's list kind; this adapter has the day counter's only. */
    public DayCountStyleAdapter(ItemWidget widget, itemClickInterface listener, int mode) {
        this.widget = widget;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // One cell per style, so positions 0 to STYLE_COUNT - 1 are the style numbers.
        return DayCounterRenderer.STYLE_COUNT;
    }

    @Override
    public PreviewViewHolderBase onCreateViewHolder(RecyclerView recyclerView, int viewType) {
        // Two columns for the wide size, three otherwise (as the screen lays the grid out).
        int columns = widget.getSize() == 2 ? 2 : 3;
        // Example: a 1080 px wide screen gives 540 px cells for size 2 and 360 px cells otherwise.
        int width = recyclerView.getResources().getDisplayMetrics().widthPixels / columns;
        ImageView style = new ImageView(recyclerView.getContext());
        // Size 2 cells keep an 800:377 shape, so a 540 px wide cell is 254 px high after integer
        // division. Cells for other sizes are square.
        style.setLayoutParams(new ViewGroup.LayoutParams(width, widget.getSize() == 2 ? width * 377 / 800 : width));
        // A twelfth of the width on every side (45 px for a 540 px cell) leaves a margin where the
        // background frame shows around the image.
        int padding = width / 12;
        style.setPadding(padding, padding, padding, padding);
        StyleHolder holder = new StyleHolder(style);
        style.setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            // A holder being removed, or a list being laid out again, reports NO_POSITION, and
            // such taps are ignored.
            if (position != RecyclerView.NO_POSITION) {
                listener.onItemClick(position);
                // Rebinding after the listener runs lets the frame follow the style the listener
                // just set.
                updatePhotos();
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(PreviewViewHolderBase holder, int position) {
        ImageView style = (ImageView) holder.itemView;
        // Each bind renders its bitmap right away on the main thread.
        style.setImageBitmap(DayCounterRenderer.renderDayCounter(style.getContext(), widget.getSize(), position, widget));
        // Id 0 removes the frame from a recycled cell that was last bound to the selected style.
        style.setBackgroundResource(widget.getColorClockStyle() == position ? R.drawable.selectesizebg : 0);
    }

    public static final class StyleHolder extends PreviewViewHolderBase {
        public StyleHolder(ImageView itemView) {
            super(itemView);
        }
    }
}
