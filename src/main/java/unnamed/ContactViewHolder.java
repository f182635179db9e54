/*
 * A list row holder that finds its three views once, in the constructor, and serves as its own
 * click listener. A click looks up the tapped contact in the adapter's current list and passes it
 * to the listener.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.obrora.colorwidgets.ioswidget.AppCommanClass.AvatarMessage;
import com.obrora.colorwidgets.ioswidget.ContactWidget.ContactAdapter;
import com.obrora.colorwidgets.ioswidget.Model.ItemPaths;
import com.obrora.colorwidgets.ioswidget.R;

import java.util.ArrayList;

/**
 * A row of the contact list (item_contact): avatar, name and selection mark. A tap reports the
 * row's position and contact in the shown list to the adapter's listener.
 */
public final class ContactViewHolder extends PreviewViewHolderBase implements View.OnClickListener {
    public final ContactsAdapter adapter;
    public final TextView opacityLabel;
    public final AvatarMessage previewView;
    public final View selectedIndicator;

    public ContactViewHolder(ContactsAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        this.opacityLabel = itemView.findViewById(R.id.tv_name);
        this.previewView = itemView.findViewById(R.id.im_avatar);
        this.selectedIndicator = itemView.findViewById(R.id.im_select);
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // getAdapterPosition is NO_POSITION (-1) while the row is being removed or is not laid out
        // yet; the check below catches it.
        int position = getAdapterPosition();
        // Read at click time rather than stored at bind time, so the contact matches the list as
        // it stands now.
        ArrayList<?> shown = (ArrayList<?>) adapter.getSelectedOrShown();
        // Guards against a stale tap. For example, position 5 on a list that has shrunk to 5 items
        // would otherwise throw IndexOutOfBoundsException.
        if (position < 0 || shown == null || position >= shown.size()) {
            return;
        }
        ((ContactAdapter.itemClickInterface) adapter.getContextOrListener()).onItemClick(position, (ItemPaths) shown.get(position));
    }
}
