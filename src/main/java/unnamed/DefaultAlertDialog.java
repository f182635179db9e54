package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

public final class DefaultAlertDialog extends BaseAlertDialog {

    public DefaultAlertDialog(@NonNull Context context) {
        super(context, 0);
    }
}
