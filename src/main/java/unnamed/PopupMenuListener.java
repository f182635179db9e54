/*
 * Handles the clicks, long clicks, list item clicks and popup dismissal of a chooser view, and
 * reads and changes the owning view's state. A long click on the default-activity button turns on
 * default-selection mode and opens the popup. A click on the expand button turns that mode off and
 * opens the popup. Unexpected views and unknown row types are rejected with
 * IllegalArgumentException.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupWindow;

import androidx.core.view.ActionProvider;

import java.util.ArrayList;

public final class PopupMenuListener implements AdapterView.OnItemClickListener, View.OnClickListener, View.OnLongClickListener, PopupWindow.OnDismissListener {
    public final ChooserView owner;

    public PopupMenuListener(ChooserView chooserView) {
        this.owner = chooserView;
    }

    @Override
    public final void onDismiss() {
        // Any client dismiss listener is notified first, then the action provider's sub-UI
        // listener is told the popup is hidden; either one may be absent.
        PopupWindow.OnDismissListener onDismissListener = this.owner.onDismissListener;
        if (onDismissListener != null) {
            onDismissListener.onDismiss();
        }
        ChooserActionProvider actionProvider = this.owner.actionProvider;
        if (actionProvider != null) {
            ActionProvider.SubUiVisibilityListener subUiVisibilityListener = actionProvider.subUiVisibilityListener;
            if (subUiVisibilityListener != null) {
                subUiVisibilityListener.onSubUiVisibilityChanged(false);
            }
        }
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        // Row type 0 dismisses the popup first, type 1 reopens it, and any other type is rejected.
        int itemViewType = ((ChooserAdapter) adapterView.getAdapter()).getItemViewType(i);
        if (itemViewType == 0) {
            this.owner.dismissPopup();
            ChooserView chooserView = this.owner;
            if (chooserView.selectingDefault) {
                // In default-selection mode only positions above 0 go on to read the model;
                // choosing position 0 just returns once the popup has closed.
                if (i > 0) {
                    ChooserModel model = chooserView.adapter.model;
                    synchronized (model.lock) {
                        model.ensureConsistentState();
                        CastGuard.verify(model.activities.get(i));
                        CastGuard.verify(model.activities.get(0));
                        throw null;
                    }
                }
                return;
            }
            ChooserAdapter chooserAdapter = chooserView.adapter;
            boolean showDefault = chooserAdapter.showDefaultActivity;
            synchronized (chooserAdapter.model.lock) {
            }
        } else if (itemViewType != 1) {
            throw new IllegalArgumentException();
        } else {
            // The button handlers pass initialActivityCount, but this path passes
            // Integer.MAX_VALUE as the count.
            this.owner.showPopup(Integer.MAX_VALUE);
        }
    }

    @Override
    public final void onClick(View view) {
        ChooserView chooserView = this.owner;
        if (view == chooserView.defaultActivityButton) {
            chooserView.dismissPopup();
            ChooserModel model = this.owner.adapter.model;
            // The model is refreshed, and its state is made consistent under its lock, before the
            // first activity is read, so the read sees current data.
            model.refresh();
            ChooserModel model2 = this.owner.adapter.model;
            synchronized (model2.lock) {
                model2.ensureConsistentState();
                ArrayList arrayList = model2.activities;
                if (arrayList.size() > 0) {
                    CastGuard.verify(arrayList.get(0));
                    throw null;
                }
            }
            Object lock = this.owner.adapter.model.lock;
            synchronized (lock) {
            }
            return;
        }
        if (view == chooserView.expandButton) {
            // Clearing selectingDefault makes item clicks in the popup that follows take the
            // non-default branch of onItemClick.
            chooserView.selectingDefault = false;
            chooserView.showPopup(chooserView.initialActivityCount);
        } else {
            throw new IllegalArgumentException();
        }
    }

    @Override
    public final boolean onLongClick(View view) {
        ChooserView chooserView = this.owner;
        if (view != chooserView.defaultActivityButton) {
            throw new IllegalArgumentException();
        }
        // With an empty adapter the long click is still consumed (it returns true), but no popup
        // opens.
        if (chooserView.adapter.getCount() > 0) {
            chooserView.selectingDefault = true;
            chooserView.showPopup(chooserView.initialActivityCount);
            return true;
        }
        return true;
    }
}
