/*
 * Immutable record of an overlay view: a weak holder for the view, the view's class name, a close
 * listener and a fixed description.
 */
package unnamed;

import android.view.View;

public final class AdOverlayInfo {
    public final WeakViewHolder viewWrapper;
    public final String viewClassName;
    public final String description;
    public final OverlayCallbacks listener;




    public AdOverlayInfo(View view, OverlayCallbacks overlayCloseListener) {
        super();
        this.viewWrapper = new WeakViewHolder(view);
        // getCanonicalName returns null for anonymous or local view classes, so this field can be
        // null.
        this.viewClassName = view.getClass().getCanonicalName();
        this.listener = overlayCloseListener;
        this.description = "Ad overlay";
    }
}
