/*
 * AppCompat alert dialog created with theme id 0, so AppCompat resolves its default dialog theme.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

public final class DefaultAlertDialog extends androidx.appcompat.app.AlertDialog {

    public DefaultAlertDialog(@NonNull Context context) {
        super(context, 0);
    }
}
