/*
 * Delivers a fragment result stored under one key when the observed lifecycle starts, and stops
 * listening when it is destroyed. On each ON_START it looks up the pending bundle in the manager's
 * result map. If one exists, it is passed to the listener and then cleared, so the same result is
 * not delivered again on a later start. On ON_DESTROY the observer removes itself and drops the
 * manager's listener entry for the key.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentResultListener;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class FragmentResultObserver implements LifecycleEventObserver {

    public final FragmentManager fragmentManager;
    public final String resultKey;
    public final FragmentResultListener resultListener;
    public final LifecycleRemover lifecycleRemover;

    public FragmentResultObserver(FragmentManager fragmentManager, String str, FragmentResultListener fragmentResultListener, LifecycleRemover lifecycleRemover) {
        this.fragmentManager = fragmentManager;
        this.resultKey = str;
        this.resultListener = fragmentResultListener;
        this.lifecycleRemover = lifecycleRemover;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, LifecycleEvent lifecycleEvent) {
        LifecycleEvent lifecycleEvent2 = LifecycleEvent.ON_START;
        FragmentManager fragmentManager = this.fragmentManager;
        String str = this.resultKey;
        if (lifecycleEvent == lifecycleEvent2) {
            Bundle bundle = (Bundle) fragmentManager.mResults.get(str);
            if (bundle != null) {
                this.resultListener.onFragmentResult(str, bundle);
                fragmentManager.clearFragmentResult(str);
            }
        }
        if (lifecycleEvent == LifecycleEvent.ON_DESTROY) {
            this.lifecycleRemover.removeObserver(this);
            fragmentManager.mResultListeners.remove(str);
        }
    }
}
