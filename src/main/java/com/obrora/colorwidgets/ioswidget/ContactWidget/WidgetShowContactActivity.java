/*
 * Shows the contacts stored on the shared current widget. A single contact goes straight to the
 * system contact screen, and the activity closes. Otherwise the contacts appear in a vertical
 * list, and tapping a row opens that contact. The layout is bound by hand: each required view is
 * looked up in turn, and the first one missing is reported by its resource name.
 */
package com.obrora.colorwidgets.ioswidget.ContactWidget;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obrora.colorwidgets.ioswidget.Activity.BaseDataActivity;
import com.obrora.colorwidgets.ioswidget.Model.ItemPaths;
import com.obrora.colorwidgets.ioswidget.R;

import java.util.ArrayList;

import unnamed.ActivityShowContactBinding;
import unnamed.ContactsAdapter;
import unnamed.ViewFinder;

/**
 * The ContactAdapter.itemClickInterface implementation lets the list adapter call back into
 * onItemClick.
 */
public class WidgetShowContactActivity extends BaseDataActivity implements ContactAdapter.itemClickInterface{
    public ActivityShowContactBinding binding;
    public static final int DEFAULT_POSITION = 0;
    /**
     * Builds a contact URI by appending the id to ContactsContract.Contacts.CONTENT_URI and fires
     * ACTION_VIEW. If no app handles it, ActivityNotFoundException is caught and nothing else
     * happens, so the caller does not crash. A null id becomes the text "null" through
     * String.valueOf.
     */
    public static void openContactDetails(Context context, String contactId) {
        try {
            Intent contactIntent = new Intent(Intent.ACTION_VIEW);
            Uri uri = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, String.valueOf(contactId));
            contactIntent.setData(uri);
            context.startActivity(contactIntent);
        } catch (ActivityNotFoundException exception) {
            exception.getMessage();
        }
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent. The root is attached later through setContentView.
        View view = getLayoutInflater().inflate(R.layout.activity_widget_show_contact, null, false);
        // Bind the layout's views; a missing one is reported by its resource name.
        int missingId = R.id.imgBack;
        // Each lookup moves missingId forward first, so a null at any step leaves the id of the
        // view that failed.
        ImageView imgBack = (ImageView) ViewFinder.findChildViewById(view, R.id.imgBack);
        if (imgBack != null) {
            ConstraintLayout root = (ConstraintLayout) view;
            missingId = R.id.mainRel;
            RelativeLayout mainRel = (RelativeLayout) ViewFinder.findChildViewById(view, R.id.mainRel);
            if (mainRel != null) {
                missingId = R.id.rvShowContact;
                RecyclerView rvShowContact = (RecyclerView) ViewFinder.findChildViewById(view, R.id.rvShowContact);
                if (rvShowContact != null) {
                    missingId = R.id.txtAppname;
                    TextView txtAppname = (TextView) ViewFinder.findChildViewById(view, R.id.txtAppname);
                    if (txtAppname != null) {
                        // The ConstraintLayout root fills two of the binding's slots.
                        binding = new ActivityShowContactBinding(root, imgBack, root, mainRel, rvShowContact, txtAppname);
                        setContentView(root);
                        ((ImageView) binding.imgBack).setOnClickListener(v -> {
                            finish();
                        });
                        // A null contact list is treated as empty. An empty list produces a list
                        // with no rows rather than an error.
                        ArrayList<ItemPaths> contacts = currentWidget.getContacts();
                        if (contacts == null) contacts = new ArrayList<>();
                        // With exactly one contact, the list is skipped. The details screen opens,
                        // finish() is called, and the early return keeps the adapter from being
                        // set up.
                        if (contacts.size() == 1) {
                            openContactDetails(this, contacts.get(DEFAULT_POSITION).id);
                            finish();
                            return;
                        }
                        contacts.size();
                        // The second argument is a fresh empty list. This activity is the
                        // row-click listener.
                        ContactsAdapter adapter = new ContactsAdapter(contacts, new ArrayList<>(), this);
                        ((RecyclerView) binding.rvShowContact).setHasFixedSize(true);
                        ((RecyclerView) binding.rvShowContact).setAdapter(adapter);
                        ((RecyclerView) binding.rvShowContact).setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                        return;
                    }
                }
            }
        }
        // This is reached only when one of the four lookups returned null. getResourceName gives
        // the full "package:id/name" form.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    @Override
    public final void onItemClick(int position, ItemPaths currentItem) {
        openContactDetails(this, currentItem.id);
    }
}
