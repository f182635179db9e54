/*
 * Toggles a gallery path in the adapter's picked list on each tap, redraws that row and reports
 * the new count. It relies on the adapter's secondaryItems holding the shown paths and items
 * holding the picked ones, both as ArrayList<String>.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.obrora.colorwidgets.ioswidget.ImageWidget.Adapter.ImageAlbumAdapter;
import com.obrora.colorwidgets.ioswidget.R;

import java.util.ArrayList;

/**
 * A photo of the gallery grid (item_photo_show): the picture and its picked mark. A tap picks
 * the photo, or unpicks it when it was picked, and tells the listener how many are picked.
 */
public final class PhotoViewHolder extends PreviewViewHolderBase implements View.OnClickListener {
    public final MultiTypeAdapter adapter;
    public final ImageView photo;
    public final View pickedMark;

    public PhotoViewHolder(MultiTypeAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        this.photo = itemView.findViewById(R.id.im_photo);
        this.pickedMark = itemView.findViewById(R.id.img_select);
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int position = getAdapterPosition();
        ArrayList<String> photos = (ArrayList<String>) adapter.secondaryItems;
        // getAdapterPosition returns -1 while the row is being removed or laid out again, so this
        // check drops such taps along with stale positions.
        if (position < 0 || position >= photos.size()) {
            return;
        }
        ArrayList<String> picked = (ArrayList<String>) adapter.items;
        String path = photos.get(position);
        // remove reports whether the path was present: if it was, the pick is undone, otherwise
        // the path is added. If a path is stored twice, only its first copy goes.
        if (!picked.remove(path)) {
            picked.add(path);
        }
        adapter.notifyItemChanged(position);
        if (adapter.primaryData instanceof ImageAlbumAdapter.PickResult) {
            ((ImageAlbumAdapter.PickResult) adapter.primaryData).onPick(picked.size());
        }
    }
}
