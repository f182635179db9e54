/*
 * Lifts layout suppression on a ViewGroup when a transition pauses, is cancelled or ends, and
 * restores it on resume. When the transition ends, it also passes itself to the transition's y
 * method.
 */
package unnamed;

import android.view.ViewGroup;

public final class ViewGroupVisibilityListener extends TransitionListenerBase {
    public final ViewGroup viewGroup;

    /**
     * Never reset once set, so after a cancel, later end callbacks leave suppression alone for
     * good.
     */
    public boolean cancelled = false;

    public ViewGroupVisibilityListener(ViewGroup viewGroup) {
        this.viewGroup = viewGroup;
    }

    @Override
    public void onTransitionCancel(androidx.transition.d transition) {
        LayoutSuppressor.suppressLayout(viewGroup, false);
        cancelled = true;
    }

    @Override
    public void onTransitionEnd(androidx.transition.d transition) {
        // Skip when onTransitionCancel has already released the layout suppression.
        if (!cancelled) {
            LayoutSuppressor.suppressLayout(viewGroup, false);
        }
        transition.y(this);
    }

    @Override
    public void onTransitionPause(androidx.transition.d transition) {
        LayoutSuppressor.suppressLayout(viewGroup, false);
    }

    @Override
    public void onTransitionResume(androidx.transition.d transition) {
        // Suppression is restored only on resume, which mirrors the release in onTransitionPause.
        LayoutSuppressor.suppressLayout(viewGroup, true);
    }
}
