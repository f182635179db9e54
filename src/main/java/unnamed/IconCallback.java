/*
 * Appends the loaded icons to one adapter's items and sends the refresh call to the other. Both
 * must refer to the list on screen for the icons to appear.
 */
package unnamed;

import com.obrora.colorwidgets.ioswidget.CustomizeWidget.IconLoader;
import com.obrora.colorwidgets.ioswidget.Model.ItemIcon;

import java.util.ArrayList;

/**
 * The icon list (MultiTypeAdapter type 2): the icons read from icon.json fill the list, which is
 * then shown.
 */
public final class IconCallback implements IconLoader.IconListCallback {
    public final MultiTypeAdapter adapter;
    public final MultiTypeAdapter list;

    public IconCallback(MultiTypeAdapter adapter, MultiTypeAdapter list) {
        this.adapter = adapter;
        this.list = list;
    }

    @Override
    public final void onIconsLoaded(ArrayList<ItemIcon> icons) {
        ((ArrayList<ItemIcon>) list.items).addAll(icons);
        adapter.updatePhotos();
    }
}
