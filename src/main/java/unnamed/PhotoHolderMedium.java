/*
 * Only calls the base constructor; the imageView field stays null until the creating code fills
 * it.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

/**
 * Holder of the medium battery preview in PreviewPagerAdapter.
 */
public final class PhotoHolderMedium extends PreviewViewHolderBase {
    public ImageView imageView;

    public PhotoHolderMedium(View itemView) {
        super(itemView);
    }
}
