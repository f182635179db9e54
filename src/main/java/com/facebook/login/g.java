/*
 * A dialog button listener that dismisses the dialog and opens the system's app details page for
 * this app's own package.
 */
package com.facebook.login;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.obrora.colorwidgets.ioswidget.Activity.MainActivity;

/**
 * The permission-denied dialog's "Settings": opens the app's page in the system settings, where
 * the permissions can be granted.
 */
public final class g implements DialogInterface.OnClickListener {
    public final int kind;
    public final MainActivity activity;

    public g(int kind, MainActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Dismissing first means the dialog is gone when the user comes back from settings.
        dialog.dismiss();
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // Uri.fromParts builds a "package:" Uri for this app, which
        // ACTION_APPLICATION_DETAILS_SETTINGS uses to choose whose page to show.
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }
}
