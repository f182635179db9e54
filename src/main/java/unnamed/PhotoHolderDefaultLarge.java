/*
 * Passes the item view up to the base holder; imageView starts null and is left for the creating
 * code to set.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

/**
 * Holder of the large preview of the other screens (quotes, contacts) in PreviewPagerAdapter.
 */
public final class PhotoHolderDefaultLarge extends PreviewViewHolderBase {
    public ImageView imageView;

    public PhotoHolderDefaultLarge(View itemView) {
        super(itemView);
    }
}
