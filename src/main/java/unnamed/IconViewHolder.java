/*
 * Keeps the ImageView for binding and installs one click listener. The listener resolves the
 * tapped ItemIcon from adapter.items by current position and passes its paths to the listener
 * stored in adapter.primaryData.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.obrora.colorwidgets.ioswidget.CustomizeWidget.IconAdapter$iconSelectionListener;
import com.obrora.colorwidgets.ioswidget.Model.ItemIcon;
import com.obrora.colorwidgets.ioswidget.R;

import java.util.ArrayList;

/**
 * An icon of the icon list (MultiTypeAdapter type 2, item_color_icon); a tap hands the icon's
 * paths to the adapter's listener.
 */
public final class IconViewHolder extends PreviewViewHolderBase {
    public final ImageView icon;

    public IconViewHolder(MultiTypeAdapter adapter, View itemView) {
        super(itemView);
        icon = itemView.findViewById(R.id.im_photo);
        itemView.setOnClickListener(v -> {
            int position = getAdapterPosition();
            // -1 is the no-position value during removal or layout; the click is then ignored.
            if (position != -1) {
                ItemIcon icon = (ItemIcon) ((ArrayList) adapter.items).get(position);
                ((IconAdapter$iconSelectionListener) adapter.primaryData).onIconSelect(icon.paths);
            }
        });
    }
}
