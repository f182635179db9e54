/*
 * Passes the item view to the base holder; imageView starts null until the creating code sets it.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

/**
 * Holder of the small calendar preview in PreviewPagerAdapter.
 */
public final class PhotoHolderSmallAlt extends PreviewViewHolderBase {
    public ImageView imageView;

    public PhotoHolderSmallAlt(View itemView) {
        super(itemView);
    }
}
