/*
 * Forwards the item view up; imageView is left null for the creating code to assign.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

/**
 * Holder of the small battery preview in PreviewPagerAdapter.
 */
public final class PhotoHolderSmall extends PreviewViewHolderBase {
    public ImageView imageView;

    public PhotoHolderSmall(View itemView) {
        super(itemView);
    }
}
