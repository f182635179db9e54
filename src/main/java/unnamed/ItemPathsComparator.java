/*
 * Compares the opacity strings of two ItemPaths with compareToIgnoreCase, treating null as an
 * empty string. Example: null versus "b" compares "" with "b", which is negative.
 */
package unnamed;

import com.obrora.colorwidgets.ioswidget.Model.ItemPaths;

import java.util.Comparator;

/**
 * Orders contacts by their name (held in opacity), ignoring case; a contact without a name sorts
 * first.
 */
public final class ItemPathsComparator implements Comparator<ItemPaths> {
    @Override
    public int compare(ItemPaths first, ItemPaths second) {
        String a = first.opacity == null ? "" : first.opacity;
        String b = second.opacity == null ? "" : second.opacity;
        return a.compareToIgnoreCase(b);
    }
}
