/*
 * Click handler shared by the contact widget screens, acting by the kind given at construction.
 * Kind 0 serializes the selected and all contacts to JSON and opens the display screen through the
 * activity's result launcher. Kind 1 flips the current widget's theme, updates the label and
 * reloads preview photos. Any kind other than 0, 1 or 2 clears the display screen's search field.
 * The activity passed in must be the screen type that the kind casts it to, or a
 * ClassCastException follows.
 */
package unnamed;

import com.google.gson.Gson;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.obrora.colorwidgets.ioswidget.Activity.BaseDataActivity;
import com.obrora.colorwidgets.ioswidget.ContactWidget.ContactAddWidgetActivity;
import com.obrora.colorwidgets.ioswidget.ContactWidget.ContactDisplayActivity;
import com.obrora.colorwidgets.ioswidget.Model.ItemWidget;
import com.obrora.colorwidgets.ioswidget.R;

public final class ContactClickListener implements View.OnClickListener {
    public final int kind;
    public final BaseActivity activity;

    public ContactClickListener(BaseActivity baseActivity, int kind) {
        this.kind = kind;
        this.activity = baseActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ContactAddWidgetActivity contactAddWidgetActivity = (ContactAddWidgetActivity) this.activity;
                Intent intent = new Intent(contactAddWidgetActivity, (Class<?>) ContactDisplayActivity.class);
                // Both lists travel as Gson JSON strings under the data_pos and Contact_List keys,
                // so the next screen gets copies rather than the same list objects.
                intent.putExtra("data_pos", new Gson().toJson(contactAddWidgetActivity.selectedContacts));
                intent.putExtra("Contact_List", new Gson().toJson(contactAddWidgetActivity.allContacts));
                contactAddWidgetActivity.selectedContacts.size();
                contactAddWidgetActivity.allContacts.size();
                contactAddWidgetActivity.contactPickerLauncher.launch(intent);
                break;
            case 1:
                ContactAddWidgetActivity contactAddWidgetActivity2 = (ContactAddWidgetActivity) this.activity;
                contactAddWidgetActivity2.getClass();
                ItemWidget itemWidget = BaseDataActivity.currentWidget;
                // currentWidget is a static field shared by every data activity, so the flipped
                // theme is visible to any screen that reads it. The label then reads getTheme
                // again and shows light when it is true, dark when false.
                itemWidget.setThemeContact(!itemWidget.getTheme());
                if (BaseDataActivity.currentWidget.getTheme()) {
                    contactAddWidgetActivity2.binding.themeLabel.setText(R.string.light);
                } else {
                    contactAddWidgetActivity2.binding.themeLabel.setText(R.string.dark);
                }
                // Preview photos reload with the same selected contacts and the new theme value.
                contactAddWidgetActivity2.previewAdapter.startPhotoLoading(contactAddWidgetActivity2, contactAddWidgetActivity2.selectedContacts, itemWidget.getTheme());
                break;
            case 2:
                break;
            default:
                ((EditText) ((ContactDisplayActivity) this.activity).binding.searchInput).setText("");
                break;
        }
    }
}
