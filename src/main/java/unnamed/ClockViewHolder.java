/*
 * Binds the title view and a click handler that looks up the tapped row in the adapter's items and
 * passes it to the adapter's primaryData.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.obrora.colorwidgets.ioswidget.Adapter.TimezoneResult;
import com.obrora.colorwidgets.ioswidget.Model.ItemTimeShow;
import com.obrora.colorwidgets.ioswidget.R;

import java.util.ArrayList;

/**
 * A row of the time-zone list (MultiTypeAdapter type 0): a tap hands the row's zone to the
 * adapter's TimezoneResult.
 */
public final class ClockViewHolder extends PreviewViewHolderBase {
    public final TextView title;

    public ClockViewHolder(MultiTypeAdapter adapter, View itemView) {
        super(itemView);
        title = itemView.findViewById(R.id.tv_title);
        itemView.setOnClickListener(v -> {
            // A position of -1 means the row has no adapter position, for example while it is
            // being removed, so the tap is dropped. Otherwise, primaryData must be a
            // TimezoneResult and items an ArrayList of ItemTimeShow, or the tap throws
            // ClassCastException.
            int position = getAdapterPosition();
            if (position != -1) {
                ((TimezoneResult) adapter.primaryData).onItemClick((ItemTimeShow) ((ArrayList) adapter.items).get(position));
            }
        });
    }
}
