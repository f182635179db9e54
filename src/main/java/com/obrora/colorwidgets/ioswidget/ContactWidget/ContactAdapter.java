/*
 * Declares the tap callback for contact rows. ContactDisplayActivity implements it to add the
 * tapped contact to its selection or remove it.
 */
package com.obrora.colorwidgets.ioswidget.ContactWidget;

import com.obrora.colorwidgets.ioswidget.Model.ItemPaths;

/**
 * The contact rows are drawn by unnamed.ContactsAdapter (its contact mode); this type holds the
 * listener its rows report a tap to.
 */
public final class ContactAdapter {

    /**
     * Gets the tapped row's position in the shown list and its contact.
     */
    public interface itemClickInterface {
        void onItemClick(int position, ItemPaths currentItem);
    }
}
