/*
 * A dialog fragment whose dialog is a ThemedDialog built from the fragment's theme field. Setup
 * handles styles 1 to 3 on that dialog and hands any other dialog type to the base class.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;

public class ThemedDialogFragment extends BaseDialogFragment {
    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        return new ThemedDialog(requireContext(), this.theme);
    }

    @Override
    public final void setupDialog(Dialog dialog, int i) {
        if (!(dialog instanceof ThemedDialog)) {
            super.setupDialog(dialog, i);
            return;
        }
        ThemedDialog themedDialog = (ThemedDialog) dialog;
        // Styles 1 and 2 go straight to the feature request. Style 3 first adds window flags 24
        // and then requests the feature too. Any other style returns without changes.
        if (i != 1 && i != 2) {
            if (i != 3) {
                return;
            }
            dialog.getWindow().addFlags(24);
        }
        themedDialog.getDelegate().requestWindowFeature(1);
    }
}
