/*
 * Layout listener that, on each global layout pass, removes the given first-draw listener from the
 * view's tree observer as a draw listener. It leaves itself registered for later layout passes.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public final class GlobalLayoutRemover implements ViewTreeObserver.OnGlobalLayoutListener {
    public final FirstDrawListener owner;
    public final View view;
    public GlobalLayoutRemover(FirstDrawListener listener, View view) {
        this.owner = listener;
        this.view = view;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        FirstDrawListener listener = this.owner;
        View view = this.view;
        // getClass() throws a NullPointerException here if listener is null, before the removal is
        // attempted.
        listener.getClass();
        view.getViewTreeObserver().removeOnDrawListener(listener);
    }
}
