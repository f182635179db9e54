package unnamed;

import android.content.Context;
import android.view.View;

import androidx.appcompat.view.menu.h;

import com.obrora.colorwidgets.ioswidget.R;

/**
 * Popup built on h with the actionOverflowMenuStyle attribute and linked to a MenuHost. For an
 * item that is not an action button, f is set to the host's overflowButton, or to its menuView
 * when that is null.
 */
public final class OverflowMenuPopup extends h {

    public final MenuHost host;

    public OverflowMenuPopup(MenuHost host, Context context, MenuAnchor anchor, View anchorView) {
        super(R.attr.actionOverflowMenuStyle, 0, context, anchorView, anchor, false);
        this.host = host;
        if (!anchor.item.isActionButton()) {
            View anchorView2 = host.overflowButton;
            f = anchorView2 == null ? (View) host.menuView : anchorView2;
        }
        setPresenterCallback(host.popupPresenterCallback);
    }

    @Override
    public final void c() {
        // Clears the host's popup and open submenu id before the superclass c runs.
        this.host.actionButtonPopup = null;
        this.host.openSubMenuId = 0;
        super.c();
    }
}
