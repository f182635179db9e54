/*
 * Receives contacts for the add-widget screen from two paths and feeds them into the preview of
 * the ContactAddWidgetActivity passed in. One path is a picker screen's result that carries a JSON
 * list. The other is a contact-load callback that delivers a list. Both paths fill the activity's
 * selectedContacts and then ask its previewAdapter to load photos, using the theme of the shared
 * BaseDataActivity.currentWidget.
 */
package com.obrora.colorwidgets.ioswidget.ContactWidget;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.obrora.colorwidgets.ioswidget.Activity.BaseDataActivity;
import com.obrora.colorwidgets.ioswidget.Model.ItemPaths;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;

import unnamed.ItemPathsComparator;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public final class ContactPickerCallback implements ActivityResultCallback, ContactInterfaces {
    public final ContactAddWidgetActivity activity;

    public ContactPickerCallback(ContactAddWidgetActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        // A cancelled picker or a result with no Intent leaves the current selection as it is.
        ActivityResult result = (ActivityResult) obj;

        if (result.getResultCode() != Activity.RESULT_OK || result.getData() == null) {
            return;
        }

        // The picker returns its choice as a JSON array string under "data_pos". A missing or
        // empty string ends here before Gson is called.
        String data = result.getData().getStringExtra("data_pos");
        if (data==null || data.isEmpty()) return;

        Gson converter = new Gson();
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // ItemPaths objects rather than generic maps.
        Type type = new TypeToken<ArrayList<ItemPaths>>() {
        }.getType();
        ArrayList<ItemPaths> list = (ArrayList<ItemPaths>) converter.fromJson(data, type);
        if(list == null || list.isEmpty()) return;

        ContactAddWidgetActivity activity = this.activity;
        // The parsed list replaces the whole selection rather than adding to it.
        activity.selectedContacts.clear();
        activity.selectedContacts.addAll(list);
        activity.previewAdapter.startPhotoLoading(
                activity,
                activity.selectedContacts,
                BaseDataActivity.currentWidget.getTheme()
        );
    }

    @Override
    public final boolean onContactClick(ArrayList contacts) {
        ContactAddWidgetActivity activity = this.activity;
        if (activity.isDestroyed()) {
            return false;
        }
        activity.allContacts.addAll(contacts);

        if (!activity.allContacts.isEmpty()) {
            for (int index = 0; index < 6; index++) {
                if (index < activity.allContacts.size()) {
                    activity.selectedContacts.add((ItemPaths) activity.allContacts.get(index));
                }
            }

            // Sorting runs after the six are taken, so the selection follows arrival order, not
            // the comparator's order.
            Collections.sort(activity.allContacts, new ItemPathsComparator());
            activity.previewAdapter.startPhotoLoading(
                    activity,
                    activity.selectedContacts,
                    BaseDataActivity.currentWidget.getTheme()
            );
            activity.allContacts.size();
        }
        return false;
    }
}
