/*
 * Builds the whole dialog in its constructor: an EditText is configured, installed as the content
 * with padding, and both buttons are wired. Nothing is read from the field until a button is
 * pressed.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.InputType;
import android.widget.EditText;

import com.obrora.colorwidgets.ioswidget.CustomizeWidget.EditDayDialog$titleListener;
import com.obrora.colorwidgets.ioswidget.R;

/**
 * Asks for the countdown's or day counter's title, starting from the current one; OK hands the
 * text as typed to the listener, cancel changes nothing.
 */
public final class EditDayDialog extends AlertDialog {
    public final EditText titleInput;
    public final EditDayDialog$titleListener listener;

    public EditDayDialog(Context context, String title, EditDayDialog$titleListener listener) {
        super(context);
        this.listener = listener;
        titleInput = new EditText(context);
        // Single-line text with sentence capitalisation, so the first letter is capitalised on the
        // keyboard.
        titleInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        titleInput.setSingleLine(true);
        titleInput.setHint(R.string.edit_title);
        if (title != null) {
            titleInput.setText(title);
            // Places the cursor after the existing title so typing appends to it; a null title
            // leaves the field empty and shows the hint.
            titleInput.setSelection(title.length());
        }
        setTitle(R.string.edit_title);
        // Spacing in pixels: 48 left, 24 top, 48 right, 0 bottom around the input.
        setView(titleInput, 48, 24, 48, 0);
        setButton(BUTTON_POSITIVE, context.getString(android.R.string.ok),
                (DialogInterface dialog, int which) -> listener.onTitleEnter(titleInput.getText().toString()));
        // With a null listener the negative button only closes the dialog.
        setButton(BUTTON_NEGATIVE, context.getString(android.R.string.cancel), (DialogInterface.OnClickListener) null);
    }
}
