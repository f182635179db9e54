/*
 * Passes the item view up unchanged; imageView starts null and is assigned by the creating code.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

/**
 * Holder of the large calendar preview in PreviewPagerAdapter.
 */
public final class PhotoHolderLargeAlt extends PreviewViewHolderBase {
    public ImageView imageView;

    public PhotoHolderLargeAlt(View itemView) {
        super(itemView);
    }
}
