/*
 * Binds one font row. The sample text is taken from adapter.secondaryItems once, at creation, so
 * every row shows the same word. A click looks up the file name by the holder's current position.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.obrora.colorwidgets.ioswidget.R;

/**
 * A font of the font list (MultiTypeAdapter type 1, item_fonts): the sample word in that font; a
 * tap hands the font's file name to the adapter's FontAndTitleListener.
 */
public final class FontViewHolder extends PreviewViewHolderBase {
    public final TextView sample;

    public FontViewHolder(MultiTypeAdapter adapter, View itemView) {
        super(itemView);
        sample = itemView.findViewById(R.id.tv_title);
        sample.setText((String) adapter.secondaryItems);
        itemView.setOnClickListener(v -> {
            int position = getAdapterPosition();
            // -1 means the holder has no adapter position, for example while it is being removed,
            // so the tap is ignored.
            if (position != -1) {
                ((FontAndTitleListener) adapter.items).onFontSelect(((String[]) adapter.primaryData)[position]);
            }
        });
    }
}
