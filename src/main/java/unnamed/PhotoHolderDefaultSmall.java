/*
 * Hands the item view to the base holder and nothing more; imageView is null until whoever creates
 * the holder sets it.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

/**
 * Holder of the small preview of the other screens (quotes, contacts) in PreviewPagerAdapter.
 */
public final class PhotoHolderDefaultSmall extends PreviewViewHolderBase {
    public ImageView imageView;

    public PhotoHolderDefaultSmall(View itemView) {
        super(itemView);
    }
}
