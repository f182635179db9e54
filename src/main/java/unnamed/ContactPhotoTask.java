/*
 * A Runnable meant for a background thread: it renders three contact previews from the list and
 * sends them to the handler's thread as one message with what 0.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Handler;

import com.obrora.colorwidgets.ioswidget.ContactWidget.ContactAddWidgetActivity;
import com.obrora.colorwidgets.ioswidget.Model.ItemPaths;

import java.util.ArrayList;

/**
 * Draws the small (first contact), medium and large contact previews off the main thread and
 * sends them, as Bitmap[3], to the handler (HandlerCallbackFactory kind 2 puts them in the
 * adapter).
 */
public final class ContactPhotoTask implements Runnable {
    public final PreviewPagerAdapter adapter;
    public final ArrayList contacts;
    public final ContactAddWidgetActivity activity;
    public final boolean theme;
    public final Handler handler;

    public ContactPhotoTask(PreviewPagerAdapter adapter, ArrayList contacts, ContactAddWidgetActivity activity, boolean theme, Handler handler) {
        this.adapter = adapter;
        this.contacts = contacts;
        this.activity = activity;
        this.theme = theme;
        this.handler = handler;
    }

    @Override
    public final void run() {
        // A null or empty list gives null as the first contact, while the strip and grid renderers
        // still get the list as it is, null included.
        ItemPaths first = contacts != null && !contacts.isEmpty() ? (ItemPaths) contacts.get(0) : null;
        // Index 0 is the single contact, 1 the strip and 2 the grid. Keep this order, because the
        // array goes out as one unlabelled message.
        Bitmap[] previews = new Bitmap[]{
                ProfileWidgets.renderSingleContact(activity, first, theme),
                ProfileWidgets.renderContactStrip(activity, contacts, theme),
                ProfileWidgets.renderPathsGrid(activity, contacts, theme)};
        // obtainMessage(0, previews) sets what to 0 and obj to the array, and sendMessage queues
        // it on the handler's looper, so the rendering thread never touches views.
        handler.sendMessage(handler.obtainMessage(0, previews));
    }
}
