/*
 * Forwards the item view to the base holder; imageView stays null until the creating code sets it.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

/**
 * Holder of the large battery preview in PreviewPagerAdapter.
 */
public final class PhotoHolderLarge extends PreviewViewHolderBase {
    public ImageView imageView;

    public PhotoHolderLarge(View itemView) {
        super(itemView);
    }
}
