/*
 * A note editor dialog bound to one ItemWidget and one ActionCallback. Its views exist only after
 * onCreate, which the platform runs on the first show, so the two EditText fields are null before
 * then.
 */
package com.obrora.colorwidgets.ioswidget.NoteWidget;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.EditText;

import com.obrora.colorwidgets.ioswidget.Model.ItemWidget;
import com.obrora.colorwidgets.ioswidget.R;

import unnamed.NoteSaveClickListener;

/**
 * Dialog in which the user writes a note's title and content. It opens with the widget's current
 * title and content; save (NoteSaveClickListener kind 1) checks both fields and hands them to the
 * callback, cancel (kind 0) closes it.
 */
public class AddNoteDialog extends Dialog {

    /**
     * Callback that hands back a note's title and content as two separate strings.
     */
    public interface ActionCallback {
        void onActionCallBack(String title,String content);
    }

    public final Activity activity;
    public final ItemWidget itemWidget;
    public final ActionCallback callback;
    /**
     * Assigned only in onCreate, after setContentView, because findViewById finds nothing before
     * the layout is set. The field stays null until the dialog is first shown.
     */
    public EditText titleInput;
    public EditText notesInput;

    public AddNoteDialog(Activity activity, ItemWidget itemWidget, ActionCallback callback) {
        // The app theme's alert dialog theme: as wide as the app's other (alert) dialogs.
        super(activity, R.style.ThemeOverlay_MaterialComponents_Dialog_Alert);
        this.activity = activity;
        this.itemWidget = itemWidget;
        this.callback = callback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_add_note);
        titleInput = findViewById(R.id.edtTitle);
        notesInput = findViewById(R.id.edtNotes);
        // Prefilled from the widget, so editing starts from the saved title and content rather
        // than from empty fields.
        titleInput.setText(itemWidget.getTitle());
        notesInput.setText(itemWidget.getContent());
        // Both buttons use the same listener class, and the second argument picks the action. The
        // dialog itself is passed so the listener can act on it.
        findViewById(R.id.tvCancel).setOnClickListener(new NoteSaveClickListener(this, 0));
        findViewById(R.id.tvSave).setOnClickListener(new NoteSaveClickListener(this, 1));
    }
}
