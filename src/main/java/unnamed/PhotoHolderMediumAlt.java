/*
 * Hands the item view to the base holder; imageView remains null until the creating code sets it.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

/**
 * Holder of the medium calendar preview in PreviewPagerAdapter.
 */
public final class PhotoHolderMediumAlt extends PreviewViewHolderBase {
    public ImageView imageView;

    public PhotoHolderMediumAlt(View itemView) {
        super(itemView);
    }
}
