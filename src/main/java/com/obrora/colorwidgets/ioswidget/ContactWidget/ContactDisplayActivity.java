/*
 * Lets the user choose up to six contacts. The full list and the earlier selection arrive as Gson
 * JSON extras, and ContactsAdapter draws them with this activity as its tap listener. onItemClick
 * edits the selectedContacts list, which the adapter also holds. Done writes that list back into
 * the result, while the back arrow finishes without setting one, so the caller sees
 * RESULT_CANCELED.
 */
package com.obrora.colorwidgets.ioswidget.ContactWidget;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obrora.colorwidgets.ioswidget.Model.ItemPaths;
import com.obrora.colorwidgets.ioswidget.R;

import java.lang.reflect.Type;
import java.util.ArrayList;

import unnamed.ActivityShowContactBinding;
import unnamed.BaseActivity;
import unnamed.ContactClickListener;
import unnamed.ContactsAdapter;
import unnamed.FilterTextWatcher;
import unnamed.ViewFinder;

/**
 * The contact picker: lists every contact ("Contact_List"), marks the selected ones ("data_pos"),
 * a tap adds or removes one, the search field narrows the list by name, and done returns the
 * selection as JSON under "data_pos".
 */
public class ContactDisplayActivity extends BaseActivity implements ContactAdapter.itemClickInterface {
    /** The large widget shows two rows of three contacts. */
    public static final int MAX_CONTACTS = 6;

    public ActivityShowContactBinding binding;
    public ContactsAdapter contactsAdapter;
    /**
     * The same list object goes to ContactsAdapter, so adding or removing here changes what it
     * shows as selected.
     */
    public ArrayList<ItemPaths> selectedContacts;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_contact_display, null, false);
        int missingId;
        bind:
        {
            missingId = R.id.imgBack;
            ImageView imgBack = (ImageView) ViewFinder.findChildViewById(root, R.id.imgBack);
            if (imgBack == null) break bind;
            missingId = R.id.rvShowContact;
            RecyclerView rvShowContact = (RecyclerView) ViewFinder.findChildViewById(root, R.id.rvShowContact);
            if (rvShowContact == null) break bind;
            missingId = R.id.edtSearch;
            EditText edtSearch = (EditText) ViewFinder.findChildViewById(root, R.id.edtSearch);
            if (edtSearch == null) break bind;
            missingId = R.id.imgCancel;
            ImageView imgCancel = (ImageView) ViewFinder.findChildViewById(root, R.id.imgCancel);
            if (imgCancel == null) break bind;
            missingId = R.id.imgDone;
            TextView imgDone = (TextView) ViewFinder.findChildViewById(root, R.id.imgDone);
            if (imgDone == null) break bind;

            binding = new ActivityShowContactBinding((ConstraintLayout) root, imgBack, rvShowContact, edtSearch, imgCancel, imgDone);
            setContentView(root);

            // The anonymous TypeToken subclass keeps the generic type, so Gson builds ItemPaths
            // elements rather than maps.
            Type type = new TypeToken<ArrayList<ItemPaths>>() {
            }.getType();
            Gson gson = new Gson();
            ArrayList<ItemPaths> contacts = gson.fromJson(getIntent().getStringExtra("Contact_List"), type);
            selectedContacts = gson.fromJson(getIntent().getStringExtra("data_pos"), type);
            // Gson returns null for a missing extra, so the selection falls back to an empty list.
            if (selectedContacts == null) selectedContacts = new ArrayList<>();

            contactsAdapter = new ContactsAdapter(contacts, selectedContacts, this);
            rvShowContact.setLayoutManager(new LinearLayoutManager(this));
            rvShowContact.setAdapter(contactsAdapter);
            edtSearch.addTextChangedListener(new FilterTextWatcher(this, 1));
            imgCancel.setOnClickListener(new ContactClickListener(this, 3));
            imgBack.setOnClickListener(v -> finish());
            imgDone.setOnClickListener(v -> {
                // The selection goes back as JSON under the same key it came in on, so the caller
                // can pass it straight back next time.
                setResult(RESULT_OK, new Intent().putExtra("data_pos", gson.toJson(selectedContacts)));
                finish();
            });
            return;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    /**
     * A selected contact (matched by id) is unselected; another one is selected while fewer than
     * MAX_CONTACTS are.
     */
    @Override
    public final void onItemClick(int position, ItemPaths currentItem) {
        // Contacts are matched by id rather than by object, because the selection and the full
        // list are decoded from separate JSON strings and hold different ItemPaths instances. A
        // null id never matches.
        boolean removed = selectedContacts.removeIf(item -> item.id != null && item.id.equals(currentItem.id));
        // A contact that was not found is added only while fewer than six are selected, so with
        // six selected a seventh tap changes nothing.
        if (!removed && selectedContacts.size() < MAX_CONTACTS) {
            selectedContacts.add(currentItem);
        }
        // Only the tapped row is redrawn, at its position in the list the adapter currently shows.
        contactsAdapter.notifyItemChanged(position);
    }
}
