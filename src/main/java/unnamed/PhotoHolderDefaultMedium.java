/*
 * Only forwards the item view to the base holder; the public imageView stays null until the
 * creating code assigns it.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

/**
 * Holder of the medium preview of the other screens (quotes, contacts) in PreviewPagerAdapter.
 */
public final class PhotoHolderDefaultMedium extends PreviewViewHolderBase {
    public ImageView imageView;

    public PhotoHolderDefaultMedium(View itemView) {
        super(itemView);
    }
}
