/*
 * Click handler for the add-note dialog: mode 0 only cancels the dialog, while any other mode
 * validates and saves. Saving needs both the title and the notes to be non-blank after trimming;
 * otherwise a short toast names the missing field and the dialog stays open. On success it hides
 * the soft keyboard, schedules a NoteSaveRunnable with the entered texts on the main looper after
 * 300 ms, and cancels the dialog at once.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.obrora.colorwidgets.ioswidget.NoteWidget.AddNoteDialog;
import com.obrora.colorwidgets.ioswidget.R;

public final class NoteSaveClickListener implements View.OnClickListener {

    public final int mode;
    public final AddNoteDialog dialog;

    public NoteSaveClickListener(AddNoteDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int flag = this.mode;
        AddNoteDialog picker = this.dialog;
        switch (flag) {
            case 0:
                picker.cancel();
                return;
            default:
                // The title is checked first, so when both fields are blank only the title toast
                // appears.
                boolean empty = picker.titleInput.getText().toString().trim().isEmpty();
                Activity activity = picker.activity;
                if (!empty) {
                    if (!picker.notesInput.getText().toString().trim().isEmpty()) {
                        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService("input_method");
                        // getSystemService can return null, in which case the keyboard is simply
                        // not hidden.
                        if (inputMethodManager != null) {
                            View currentFocus = activity.getCurrentFocus();
                            if (currentFocus == null) {
                                // With nothing focused, a new unattached View is used only so
                                // getWindowToken has a receiver.
                                currentFocus = new View(activity);
                            }
                            inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                        }
                        // The runnable gets the untrimmed texts and runs 300 ms later, after the
                        // cancel below has already closed the dialog.
                        new Handler(Looper.getMainLooper()).postDelayed(new NoteSaveRunnable(picker, picker.titleInput.getText().toString(), picker.notesInput.getText().toString(), 22, 0), 300);
                        picker.cancel();
                        return;
                    }
                    Toast.makeText(activity, activity.getResources().getString(R.string.please_enter_notes), 0).show();
                    return;
                }
                Toast.makeText(activity, activity.getResources().getString(R.string.please_enter_notes_title), 0).show();
        }
    }
}
